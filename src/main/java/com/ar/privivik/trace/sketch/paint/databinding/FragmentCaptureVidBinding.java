/*
 * Gives the capture-video layout two final fields, a LinearLayout and a RecyclerView, and static
 * factories that create the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and fall through to the deprecated Object forms. Those forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_capture_vid
 * and cast the result.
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

import com.ar.privivik.trace.sketch.paint.R;

/**
 * This is the data-binding form for fragment_capture_vid. nothingLayout shows when there is no
 * video to list.
 */
public abstract class FragmentCaptureVidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nothingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected FragmentCaptureVidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nothingLayout, RecyclerView recyclerView) {
    // The implementing subclass passes 0 observable fields. Because the fields are final, the two
    // views are assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.nothingLayout = nothingLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentCaptureVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, the view takes layout params from the container
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptureVidBinding>inflateInternal(inflater, R.layout.fragment_capture_vid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureVidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the default component is read at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here give a detached root with no layout params from a parent.
    return ViewDataBinding.<FragmentCaptureVidBinding>inflateInternal(inflater, R.layout.fragment_capture_vid, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_capture_vid layout.
   */
  public static FragmentCaptureVidBinding bind(@NonNull View view) {
    // Looks up the binding for view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCaptureVidBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the superclass bind yields a binding of another class.
    return (FragmentCaptureVidBinding)bind(component, view, R.layout.fragment_capture_vid);
  }
}
