/*
 * Keeps typed, final references to all the views of the activity_img_view layout and provides
 * static factories. inflate builds a new tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the longer ones. A
 * subclass is expected to locate each view and hand all twenty-five to the protected constructor,
 * which assigns them one to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

public abstract class ActivityImgViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brushImg;

  @NonNull
  public final TextView brushName;

  @NonNull
  public final ImageView colorImg;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final ConstraintLayout customBottomNavigation;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView eraserImg;

  @NonNull
  public final TextView eraserName;

  @NonNull
  public final LinearLayout fb;

  /**
   * guide20 through guide80 are ConstraintLayout Guidelines. They are held like any other view so
   * their positions can be read or changed from code.
   */
  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout insta;

  @NonNull
  public final androidx.cardview.widget.CardView logo;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final ImageView redoImg;

  @NonNull
  public final TextView redoName;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView undoImg;

  @NonNull
  public final TextView undoName;

  @NonNull
  public final LinearLayout wa;

  /**
   * All twenty-five views are matched to fields only by position. The many ImageView and TextView
   * arguments, such as undoImg and redoImg, can be swapped without any compile error.
   */
  protected ActivityImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brushImg, TextView brushName, ImageView colorImg, TextView colorName,
      ConstraintLayout customBottomNavigation, LinearLayout delete, ImageView eraserImg,
      TextView eraserName, LinearLayout fb, Guideline guide20, Guideline guide40, Guideline guide60,
      Guideline guide80, ImageView img, LinearLayout insta, androidx.cardview.widget.CardView logo,
      ImageView onBack, ImageView redoImg, TextView redoName, LinearLayout share,
      RelativeLayout toolbar, TextView toolbarTitle, ImageView undoImg, TextView undoName,
      LinearLayout wa) {
    // The base class is set up with the root and the number of observable fields before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushImg = brushImg;
    this.brushName = brushName;
    this.colorImg = colorImg;
    this.colorName = colorName;
    this.customBottomNavigation = customBottomNavigation;
    this.delete = delete;
    this.eraserImg = eraserImg;
    this.eraserName = eraserName;
    this.fb = fb;
    this.guide20 = guide20;
    this.guide40 = guide40;
    this.guide60 = guide60;
    this.guide80 = guide80;
    this.img = img;
    this.insta = insta;
    this.logo = logo;
    this.onBack = onBack;
    this.redoImg = redoImg;
    this.redoName = redoName;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.undoImg = undoImg;
    this.undoName = undoName;
    this.wa = wa;
  }

  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. A null root means no attachment, and the root's
    // XML layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityImgViewBinding>inflateInternal(inflater, R.layout.activity_img_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is always detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<ActivityImgViewBinding>inflateInternal(inflater, R.layout.activity_img_view, null, false, component);
  }

  @NonNull
  public static ActivityImgViewBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_img_view. If the lookup returns a binding of
    // a different type, the cast throws ClassCastException.
    return (ActivityImgViewBinding)bind(component, view, R.layout.activity_img_view);
  }
}
