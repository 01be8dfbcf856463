/*
 * Declares the thirteen typed view fields of activity_premium and the static inflate and bind
 * entry points. These all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_premium. Overloads without a component pass DataBindingUtil's default one. The
 * fields are assigned only in the protected constructor, from the casts ActivityPremiumBindingImpl
 * passes in that order.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

/**
 * Holds typed references to the views of R.layout.activity_premium: one layout, crown and amount
 * per plan.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthlyAmount;

  @NonNull
  public final ImageView monthlyCrown;

  @NonNull
  public final LinearLayout monthlyLayout;

  /**
   * Only the monthly and yearly plans have a second text field; the weekly plan has just its
   * amount, crown and layout.
   */
  @NonNull
  public final TextView monthlyPerWeek;

  /**
   * Despite its name, this is a TextView.
   */
  @NonNull
  public final TextView premiumCross;

  @NonNull
  public final TextView upgradeBtn;

  @NonNull
  public final TextView weeklyAmount;

  @NonNull
  public final ImageView weeklyCrown;

  @NonNull
  public final LinearLayout weeklyLayout;

  @NonNull
  public final TextView yearlyAmount;

  @NonNull
  public final ImageView yearlyCrown;

  @NonNull
  public final LinearLayout yearlyLayout;

  @NonNull
  public final TextView yearlyPerMonth;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthlyAmount, ImageView monthlyCrown, LinearLayout monthlyLayout,
      TextView monthlyPerWeek, TextView premiumCross, TextView upgradeBtn, TextView weeklyAmount,
      ImageView weeklyCrown, LinearLayout weeklyLayout, TextView yearlyAmount,
      ImageView yearlyCrown, LinearLayout yearlyLayout, TextView yearlyPerMonth) {
    // _localFieldCount counts observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyAmount = monthlyAmount;
    this.monthlyCrown = monthlyCrown;
    this.monthlyLayout = monthlyLayout;
    this.monthlyPerWeek = monthlyPerWeek;
    this.premiumCross = premiumCross;
    this.upgradeBtn = upgradeBtn;
    this.weeklyAmount = weeklyAmount;
    this.weeklyCrown = weeklyCrown;
    this.weeklyLayout = weeklyLayout;
    this.yearlyAmount = yearlyAmount;
    this.yearlyCrown = yearlyCrown;
    this.yearlyLayout = yearlyLayout;
    this.yearlyPerMonth = yearlyPerMonth;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the Object overload below, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_premium layout.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    // The view must already be inflated; bind finds the existing views rather than creating them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, picks the binding that is built.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
