/*
 * Binds an image-cell view tree: a RelativeLayout root holding a LinearLayout (favBtn) and two
 * ImageViews. The inflate overloads create the tree and pass it to bind, which resolves each child
 * by id in a fixed order and fails fast on the first one absent. Callers then use the public final
 * fields instead of calling findViewById on their own.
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

public final class CustomImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout favBtn;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView thumbnail;

  private CustomImgViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout favBtn,
      @NonNull ImageView favImg, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.favBtn = favBtn;
    this.favImg = favImg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by the explicit addView
    // below, and only after inflation has succeeded.
    View root = inflater.inflate(R.layout.custom_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImgViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // The lookup order is favBtn, favImg, thumbnail. If favImg and thumbnail are both absent,
      // the error names favImg, because the first break wins.
      id = R.id.favBtn;
      LinearLayout favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.favImg;
      ImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose root is some other type throws
      // ClassCastException here.
      return new CustomImgViewBinding((RelativeLayout) rootView, favBtn, favImg, thumbnail);
    }
    // The id left over from the failed step is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
