/*
 * Declares the typed view fields for activity_main and the static ways to get an instance: inflate
 * creates the views from R.layout.activity_main, while bind wraps views that already exist. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The overloads
 * without a component first fetch DataBindingUtil's default one.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;

/**
 * Holds typed references to the views of R.layout.activity_main. adView is the FrameLayout that
 * the banner is loaded into.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView colorLayout;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView gallery;

  /**
   * An animation view, not a layout container, despite its name.
   */
  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final TextView projects;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView setting;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView camera, TextView colorLayout, TextView favorite,
      TextView gallery, LottieAnimationView premiumLayout, TextView projects, RecyclerView rv,
      TextView setting) {
    // The count is the number of observed fields; ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.camera = camera;
    this.colorLayout = colorLayout;
    this.favorite = favorite;
    this.gallery = gallery;
    this.premiumLayout = premiumLayout;
    this.projects = projects;
    this.rv = rv;
    this.setting = setting;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated Object overload, which is where inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding made for it, cast to
    // this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the ViewGroup overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding is built.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
