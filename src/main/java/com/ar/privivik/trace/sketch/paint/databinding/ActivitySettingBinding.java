/*
 * Declares the six typed view fields of activity_setting with static inflate and bind entry
 * points. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_setting, and those without a component fetch DataBindingUtil's default one.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;

/**
 * Holds typed references to the views of R.layout.activity_setting. Each one is non-null and
 * assigned once.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A TextView here, while activity_img_view's onBack is bound as an ImageView.
   */
  @NonNull
  public final TextView onBack;

  /**
   * An animation view, despite the Layout suffix.
   */
  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final TextView privacyLayout;

  @NonNull
  public final TextView rateLayout;

  @NonNull
  public final TextView shareLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onBack, LottieAnimationView premiumLayout, TextView privacyLayout,
      TextView rateLayout, TextView shareLayout, TextView toolbarTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.onBack = onBack;
    this.premiumLayout = premiumLayout;
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.shareLayout = shareLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated Object overload, where inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting, using root as the parent when one is given, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and returned unattached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an already inflated root instead of creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_setting, not the view, chooses the binding that is built.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
