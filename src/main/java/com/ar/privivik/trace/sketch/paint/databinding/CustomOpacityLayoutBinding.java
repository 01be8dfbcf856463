/*
 * Binds the opacity panel: a ConstraintLayout root holding a CardView (apply), two ImageViews, a
 * SeekBar and a TextView. bind resolves the five children by id, in the order apply, op_left,
 * op_right, opacity_bar, title, and throws on the first one missing. layout_2 is not looked up. It
 * is the root view itself, so layout_2 and getRoot() return the same object. The inflate overloads
 * only create the tree and pass it to bind.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class CustomOpacityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView apply;

  /**
   * Holds the same object as rootView and is exposed publicly, because bind fills it from the root
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView opLeft;

  @NonNull
  public final ImageView opRight;

  @NonNull
  public final SeekBar opacityBar;

  @NonNull
  public final TextView title;

  private CustomOpacityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView apply,
      @NonNull ConstraintLayout layout2, @NonNull ImageView opLeft, @NonNull ImageView opRight,
      @NonNull SeekBar opacityBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.layout_2 = layout2;
    this.opLeft = opLeft;
    this.opRight = opRight;
    this.opacityBar = opacityBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOpacityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOpacityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_opacity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOpacityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the exact view
      // whose lookup failed.
      id = R.id.apply;
      CardView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // This cast runs after apply is found but before op_left is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException before any of the later ids are looked up.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.op_left;
      ImageView opLeft = ViewBindings.findChildViewById(rootView, id);
      if (opLeft == null) {
        break missingId;
      }

      id = R.id.op_right;
      ImageView opRight = ViewBindings.findChildViewById(rootView, id);
      if (opRight == null) {
        break missingId;
      }

      id = R.id.opacity_bar;
      SeekBar opacityBar = ViewBindings.findChildViewById(rootView, id);
      if (opacityBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here; layout2 and the first argument are the same reference.
      return new CustomOpacityLayoutBinding((ConstraintLayout) rootView, apply, layout2, opLeft,
          opRight, opacityBar, title);
    }
    // The failing id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
