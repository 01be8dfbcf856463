/*
 * Holds typed references to the views of the activity_category layout: a toolbar with a back
 * button, an image card, a title and a Lottie animation, plus a category label, a RecyclerView, a
 * native ad template and a LinearLayout named adFree. The static inflate and bind methods reach
 * the layout through ViewDataBinding with R.layout.activity_category, using the default component
 * when none is given. Filling the list and loading the ad happen outside this class.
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

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adFree;

  @NonNull
  public final TextView category;

  /**
   * Only the view is held here; the caller must set a layout manager and an adapter before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final CardView img;

  /**
   * TemplateView from the Google native ad templates library; it stays empty until a caller hands
   * it a loaded native ad.
   */
  @NonNull
  public final TemplateView nativeAd;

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
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adFree, TextView category, RecyclerView categoryRv,
      ConstraintLayout colorLayout, CardView img, TemplateView nativeAd, LinearLayout onBack,
      LottieAnimationView premiumLayout, RelativeLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFree = adFree;
    this.category = category;
    this.categoryRv = categoryRv;
    this.colorLayout = colorLayout;
    this.img = img;
    this.nativeAd = nativeAd;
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
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_category and returns the binding made for that
    // layout.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * For a view already inflated from activity_category, such as an activity's content view.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding looked up for R.layout.activity_category is of this
    // type.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
