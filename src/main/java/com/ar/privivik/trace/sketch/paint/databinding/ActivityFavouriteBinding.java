/*
 * Holds typed handles to the views of the activity_favourite layout and gives static ways to get
 * them. The inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already exists.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate. A
 * subclass finds the views and passes them to the protected constructor, which keeps each one in a
 * final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final RecyclerView favRv;

  @NonNull
  public final androidx.cardview.widget.CardView img;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final LinearLayout nothingLayout;

  @NonNull
  public final LinearLayout onBack;

  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views reach their fields only by parameter position, so two arguments of the same type can be
   * swapped without any error; a swap just leaves, say, onBack pointing at nothingLayout.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, ConstraintLayout colorLayout, RecyclerView favRv,
      androidx.cardview.widget.CardView img, LottieAnimationView nothingAnim,
      LinearLayout nothingLayout, LinearLayout onBack, LottieAnimationView premiumLayout,
      RelativeLayout toolbar, TextView toolbarTitle) {
    // The base class must be set up before the fields are assigned. The local field count tells it
    // how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.colorLayout = colorLayout;
    this.favRv = favRv;
    this.img = img;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.onBack = onBack;
    this.premiumLayout = premiumLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When root is null nothing is
    // attached, and the XML root's layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is always detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_favourite. The cast to ActivityFavouriteBinding fails
    // with a ClassCastException if the lookup returns a binding of another type.
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}
