/*
 * Defines the binding type for the fragment_item layout, whose RecyclerView it exposes as a public
 * final field. The inflate overloads all funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_item. The bind overloads funnel into the library's bind for the same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * binding returned is the one the data-binding library creates for that layout, and it supplies
 * the RecyclerView through the protected constructor.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.privivik.trace.sketch.paint.R;

/**
 * This is the data-binding form for fragment_item, the grid of every photo.
 */
public abstract class FragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the order in which the implementing subclass passes its casts.
   */
  protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The local field count is passed straight through; the implementing class passes 0, since it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can hold the reference for the binding's
    // lifetime.
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only when attachToRoot is true) and
    // returns its binding.
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and its layout params come from no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add binding.getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_item layout.
   */
  public static FragmentItemBinding bind(@NonNull View view) {
    // Delegates with the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_item, since bind looks up the binding
    // for that layout id.
    return (FragmentItemBinding)bind(component, view, R.layout.fragment_item);
  }
}
