/*
 * Holds typed references to the views of the activity_camera layout so callers reach them through
 * fields instead of looking them up by id. The static inflate methods build the layout from
 * R.layout.activity_camera, and bind attaches to a view already inflated from it; both go through
 * ViewDataBinding and use the default binding component when none is given. Most controls come as
 * a trio of a clickable LinearLayout, its ImageView icon and its TextView label, and the opacity
 * panel arrives as its own binding object rather than a view.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CameraView cameraView;

  /**
   * captureBtn, flashBtn, flip, lock, opacity and recordBtn are each a clickable row whose icon
   * and label are the matching Img and Name fields.
   */
  @NonNull
  public final LinearLayout captureBtn;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final TextView captureName;

  @NonNull
  public final ConstraintLayout customBottomNavigation;

  @NonNull
  public final LinearLayout finish;

  @NonNull
  public final TextView finishTxt;

  @NonNull
  public final LinearLayout flashBtn;

  @NonNull
  public final ImageView flashImg;

  @NonNull
  public final TextView flashName;

  @NonNull
  public final LinearLayout flip;

  @NonNull
  public final ImageView flipImg;

  @NonNull
  public final TextView flipName;

  /**
   * guide1 to guide5 are ConstraintLayout guidelines; they draw nothing and only give positions
   * that other views are constrained to.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final CardView img;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView lockName;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final LinearLayout opacity;

  @NonNull
  public final ImageView opacityImg;

  /**
   * Wraps the included opacity layout, which activity_camera always holds.
   */
  @NonNull
  public final CustomOpacityLayoutBinding opacityLayout;

  @NonNull
  public final TextView opacityName;

  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final RelativeLayout stickerRootView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes one view per field, in the same order as the fields, and stores each one unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks for this
   * binding.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, LottieAnimationView animationView, CameraView cameraView,
      LinearLayout captureBtn, ImageView captureImg, TextView captureName,
      ConstraintLayout customBottomNavigation, LinearLayout finish, TextView finishTxt,
      LinearLayout flashBtn, ImageView flashImg, TextView flashName, LinearLayout flip,
      ImageView flipImg, TextView flipName, Guideline guide1, Guideline guide2, Guideline guide3,
      Guideline guide4, Guideline guide5, CardView img, LinearLayout lock, ImageView lockImg,
      TextView lockName, ImageView onBack, LinearLayout opacity, ImageView opacityImg,
      CustomOpacityLayoutBinding opacityLayout, TextView opacityName, LinearLayout recordBtn,
      ImageView recordImg, TextView recordName, RelativeLayout stickerRootView, TextView timer,
      LinearLayout timerLayout, TextView timerTxt, RelativeLayout toolbar, TextView toolbarTitle) {
    // The parent constructor must run first, since it records the root view and the component the
    // rest of the binding works with.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animationView = animationView;
    this.cameraView = cameraView;
    this.captureBtn = captureBtn;
    this.captureImg = captureImg;
    this.captureName = captureName;
    this.customBottomNavigation = customBottomNavigation;
    this.finish = finish;
    this.finishTxt = finishTxt;
    this.flashBtn = flashBtn;
    this.flashImg = flashImg;
    this.flashName = flashName;
    this.flip = flip;
    this.flipImg = flipImg;
    this.flipName = flipName;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.img = img;
    this.lock = lock;
    this.lockImg = lockImg;
    this.lockName = lockName;
    this.onBack = onBack;
    this.opacity = opacity;
    this.opacityImg = opacityImg;
    this.opacityLayout = opacityLayout;
    this.opacityName = opacityName;
    this.recordBtn = recordBtn;
    this.recordImg = recordImg;
    this.recordName = recordName;
    this.stickerRootView = stickerRootView;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.timerTxt = timerTxt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters and may be null. The component used is the default one set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_camera and returns the binding made for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * For a view that already holds activity_camera, for example one set as an activity's content.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding looked up for R.layout.activity_camera is of this
    // type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
