/*
 * Declares the data-binding type for a capture screen that holds a Lottie animation, a
 * LinearLayout and a RecyclerView. Unlike the view-binding classes, it extends ViewDataBinding and
 * is abstract. Instances come from ViewDataBinding's inflateInternal and bind helpers, keyed by
 * R.layout.fragment_capture_img, not from a constructor call. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;

public abstract class FragmentCaptureImgBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final LinearLayout nothingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the binding component, root and local field count up to ViewDataBinding, then
   * the three child views are stored in the final fields. The constructor does not check them for
   * null.
   */
  protected FragmentCaptureImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView nothingAnim, LinearLayout nothingLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCaptureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so this call behaves like the four-argument overload
    // with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives attachToParent directly, so attaching is handled inside
    // ViewDataBinding instead of by a separate addView.
    return ViewDataBinding.<FragmentCaptureImgBinding>inflateInternal(inflater, R.layout.fragment_capture_img, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCaptureImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is a detached root.
    return ViewDataBinding.<FragmentCaptureImgBinding>inflateInternal(inflater, R.layout.fragment_capture_img, null, false, component);
  }

  public static FragmentCaptureImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The object that ViewDataBinding.bind returns for this layout id is cast to this type; the
    // call is not marked NonNull.
    return (FragmentCaptureImgBinding)bind(component, view, R.layout.fragment_capture_img);
  }
}
