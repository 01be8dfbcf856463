/*
 * Exposes the views of the activity_gallery layout as typed final fields and provides static
 * factories. The inflate variants create the tree from that layout through
 * ViewDataBinding.inflateInternal. The bind variants wrap a tree that already exists. Variants
 * without a component supply DataBindingUtil.getDefaultComponent() and forward. The fields include
 * a TabLayout, a ViewPager2 and a native-ad TemplateView, and a subclass fills them in through the
 * protected constructor after locating each view.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ar.privivik.trace.sketch.paint.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adFree;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager2 castingViewpager;

  @NonNull
  public final AppCompatButton changeBtn;

  @NonNull
  public final ConstraintLayout changeLayout;

  @NonNull
  public final TabLayout galleryTab;

  /**
   * line is typed only as View, so calls beyond the View API need an explicit cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The twelve views are assigned by position alone. The TextViews primary, title and toolbarTitle
   * can be swapped without a compile error.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adFree, ImageView backBtn, ViewPager2 castingViewpager,
      AppCompatButton changeBtn, ConstraintLayout changeLayout, TabLayout galleryTab, View line,
      TemplateView nativeAd, TextView primary, TextView title, RelativeLayout toolbar,
      TextView toolbarTitle) {
    // The base constructor runs first and receives the root and the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFree = adFree;
    this.backBtn = backBtn;
    this.castingViewpager = castingViewpager;
    this.changeBtn = changeBtn;
    this.changeLayout = changeLayout;
    this.galleryTab = galleryTab;
    this.line = line;
    this.nativeAd = nativeAd;
    this.primary = primary;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With a null root the tree stays detached, and
    // XML layout params on its root are not resolved.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is always returned unattached for the caller to place.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_gallery. If the lookup yields a binding of
    // another type, the cast throws ClassCastException.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
