/*
 * Wraps a list-item view tree with a LinearLayout root, a RelativeLayout background (item_bg) and
 * an ImageView thumbnail. The inflate calls build the tree and hand it to bind. bind checks both
 * children by id and creates the wrapper only if both exist, and throws a NullPointerException
 * naming the first missing id.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class CustomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView thumbnail;

  private CustomItemViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers that have no container, such as a detached preview; the
    // result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps attach control in this method, and
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // item_bg is checked before thumbnail, so when both are missing the reported id is item_bg.
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CustomItemViewBinding((LinearLayout) rootView, itemBg, thumbnail);
    }
    // This runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
