/*
 * Holds typed references to the views of the activity_capture layout: a toolbar with a back
 * button, an image card, a title and a Lottie animation, plus a category label, a TabLayout, a
 * divider View and a ViewPager2. The static inflate and bind methods reach the layout through
 * ViewDataBinding with R.layout.activity_capture, using the default component when none is given.
 * The tab bar and the pager are separate fields and nothing here links them, so a caller that
 * wants the tabs to follow the pages has to connect the two.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout captureTab;

  @NonNull
  public final ViewPager2 castingViewpager;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final CardView img;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout onBack;

  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores each view in the field of the same name; _localFieldCount is the number of observable
   * fields ViewDataBinding tracks.
   */
  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout captureTab, ViewPager2 castingViewpager, TextView category,
      ConstraintLayout colorLayout, CardView img, View line, LinearLayout onBack,
      LottieAnimationView premiumLayout, RelativeLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureTab = captureTab;
    this.castingViewpager = castingViewpager;
    this.category = category;
    this.colorLayout = colorLayout;
    this.img = img;
    this.line = line;
    this.onBack = onBack;
    this.premiumLayout = premiumLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null; with true the
   * inflated layout is added to it.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_capture and returns the binding made for that
    // layout.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  /**
   * For a view already inflated from activity_capture, such as an activity's content view.
   */
  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding looked up for R.layout.activity_capture is of this
    // type.
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }
}
