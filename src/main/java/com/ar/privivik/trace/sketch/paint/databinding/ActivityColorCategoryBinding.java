/*
 * Declares typed references to the ten identified views of the colour category layout
 * R.layout.activity_color_category, including a RecyclerView, a Lottie animation view and a
 * native-ad TemplateView. Static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding recorded for an existing
 * view. The concrete subclass hands over the view instances through the protected constructor.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ActivityColorCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView aaa;

  @NonNull
  public final LinearLayout adFree;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final CardView img;

  /**
   * Template view from the Google native-ads templates library, kept with its own type so ad setup
   * needs no cast.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout onBack;

  /**
   * Held as a LottieAnimationView, so callers can control its animation directly.
   */
  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, starting with aaa. The
   * subclass must cast its slots to match this order exactly.
   */
  protected ActivityColorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aaa, LinearLayout adFree, RecyclerView categoryRv,
      ConstraintLayout colorLayout, CardView img, TemplateView nativeAd, LinearLayout onBack,
      LottieAnimationView premiumLayout, RelativeLayout toolbar, TextView toolbarTitle) {
    // The local field count tells the base class how many observable fields to watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaa = aaa;
    this.adFree = adFree;
    this.categoryRv = categoryRv;
    this.colorLayout = colorLayout;
    this.img = img;
    this.nativeAd = nativeAd;
    this.onBack = onBack;
    this.premiumLayout = premiumLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityColorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this path matches the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. false only uses root for the inflated
    // view's layout parameters.
    return ViewDataBinding.<ActivityColorCategoryBinding>inflateInternal(inflater, R.layout.activity_color_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent route with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ActivityColorCategoryBinding>inflateInternal(inflater, R.layout.activity_color_category, null, false, component);
  }

  public static ActivityColorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of a tree inflated from
    // R.layout.activity_color_category.
    return (ActivityColorCategoryBinding)bind(component, view, R.layout.activity_color_category);
  }
}
