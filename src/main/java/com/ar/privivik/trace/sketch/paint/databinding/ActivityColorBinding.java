/*
 * Declares typed references to the sixteen identified views of the coloring layout
 * R.layout.activity_color, plus static entry points that produce a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads cast
 * the binding found for a view that has already been inflated. A concrete subclass supplies the
 * actual view instances through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so a default component set once applies to
 * all of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;
import com.ar.privivik.trace.sketch.paint.colorfill.views.ColourImageView;

public abstract class ActivityColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout colors;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final LinearLayout erase;

  /**
   * Typed as the app's ColourImageView, so callers reach its own methods without casting.
   */
  @NonNull
  public final ColourImageView fillImageView;

  @NonNull
  public final TextView finishTxt;

  @NonNull
  public final LinearLayout onBack;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final LinearLayout paint;

  @NonNull
  public final LinearLayout redo;

  @NonNull
  public final ImageView redoImg;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout undo;

  @NonNull
  public final ImageView undoImg;

  protected ActivityColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ConstraintLayout bottomLayout, LinearLayout colors, LinearLayout done,
      LinearLayout erase, ColourImageView fillImageView, TextView finishTxt, LinearLayout onBack,
      ConstraintLayout options, LinearLayout paint, LinearLayout redo, ImageView redoImg,
      LinearLayout reset, RelativeLayout topLayout, LinearLayout undo, ImageView undoImg) {
    // _localFieldCount is how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.colors = colors;
    this.done = done;
    this.erase = erase;
    this.fillImageView = fillImageView;
    this.finishTxt = finishTxt;
    this.onBack = onBack;
    this.options = options;
    this.paint = paint;
    this.redo = redo;
    this.redoImg = redoImg;
    this.reset = reset;
    this.topLayout = topLayout;
    this.undo = undo;
    this.undoImg = undoImg;
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both no-component inflate paths behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the root. With true,
    // the inflated root is also added to the parent.
    return ViewDataBinding.<ActivityColorBinding>inflateInternal(inflater, R.layout.activity_color, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without layout parameters from a container, and
    // nothing is attached.
    return ViewDataBinding.<ActivityColorBinding>inflateInternal(inflater, R.layout.activity_color, null, false, component);
  }

  public static ActivityColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from R.layout.activity_color,
    // because the base bind picks the binding class by that layout id.
    return (ActivityColorBinding)bind(component, view, R.layout.activity_color);
  }
}
