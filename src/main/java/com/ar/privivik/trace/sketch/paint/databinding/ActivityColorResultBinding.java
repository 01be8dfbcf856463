/*
 * Declares typed references to the sixteen identified views of the coloring result layout
 * R.layout.activity_color_result. These include share and save buttons, each with an image and a
 * progress bar, and a Guideline. Every inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding found for an already
 * inflated view. The concrete subclass supplies each view through the protected constructor, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

public abstract class ActivityColorResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout customBottomNavigation;

  @NonNull
  public final LinearLayout finish;

  /**
   * The ConstraintLayout Guideline is kept as a field like the visible views, because it has an id
   * in the layout.
   */
  @NonNull
  public final Guideline guide50;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout onBack;

  @NonNull
  public final TextView redoName;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final ImageView saveImg;

  /**
   * The save control carries its own progress bar, separate from shareProgress, so each action's
   * progress can be shown independently.
   */
  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ProgressBar shareProgress;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView undoName;

  /**
   * Parameters follow the alphabetical order of field names (adView, customBottomNavigation,
   * finish and so on), not the layout order. They are stored exactly as passed, so the subclass
   * must match this order.
   */
  protected ActivityColorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ConstraintLayout customBottomNavigation, LinearLayout finish,
      Guideline guide50, ImageView img, LinearLayout onBack, TextView redoName, RelativeLayout save,
      ImageView saveImg, ProgressBar saveProgress, RelativeLayout share, ImageView shareImg,
      ProgressBar shareProgress, RelativeLayout toolbar, TextView toolbarTitle, TextView undoName) {
    // _localFieldCount is the number of observable fields the base class should watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.customBottomNavigation = customBottomNavigation;
    this.finish = finish;
    this.guide50 = guide50;
    this.img = img;
    this.onBack = onBack;
    this.redoName = redoName;
    this.save = save;
    this.saveImg = saveImg;
    this.saveProgress = saveProgress;
    this.share = share;
    this.shareImg = shareImg;
    this.shareProgress = shareProgress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.undoName = undoName;
  }

  @NonNull
  public static ActivityColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only shapes the
    // root's layout parameters.
    return ViewDataBinding.<ActivityColorResultBinding>inflateInternal(inflater, R.layout.activity_color_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented overload, but with no container and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent leaves the root without container layout parameters, and it is
    // not attached anywhere.
    return ViewDataBinding.<ActivityColorResultBinding>inflateInternal(inflater, R.layout.activity_color_result, null, false, component);
  }

  public static ActivityColorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // R.layout.activity_color_result, because the base bind chooses the binding class by that
    // layout id.
    return (ActivityColorResultBinding)bind(component, view, R.layout.activity_color_result);
  }
}
