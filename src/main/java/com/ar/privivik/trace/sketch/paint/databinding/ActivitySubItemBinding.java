/*
 * Gives the sub-item layout typed, final fields for its back button, RecyclerView and toolbar
 * title, plus static factories that produce the binding. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent. They fall through to the deprecated Object
 * forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sub_item and cast the result. Fields are set only in the protected
 * constructor.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.trace.sketch.paint.R;

/**
 * Holds typed references to the views of R.layout.activity_sub_item. Each one is non-null and
 * assigned once.
 */
public abstract class ActivitySubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * The binding only holds this view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected ActivitySubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, RecyclerView recyclerView, TextView toolbarTitle) {
    // _localFieldCount is 0 when called from the implementing subclass, so the base class tracks
    // no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivitySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view gets layout params from it; attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<ActivitySubItemBinding>inflateInternal(inflater, R.layout.activity_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a root with no parent and no layout params generated from one.
    return ViewDataBinding.<ActivitySubItemBinding>inflateInternal(inflater, R.layout.activity_sub_item, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sub_item layout.
   */
  public static ActivitySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the superclass bind returns a binding of another type.
    return (ActivitySubItemBinding)bind(component, view, R.layout.activity_sub_item);
  }
}
