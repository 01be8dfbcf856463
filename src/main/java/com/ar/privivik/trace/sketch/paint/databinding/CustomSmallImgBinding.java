/*
 * Binds a small image-card view tree: a CardView root with a LinearLayout (favBtn) and two
 * ImageViews. It looks up the same three ids, favBtn, favImg and thumbnail, as
 * CustomImgViewBinding, but it requires a CardView root instead of a RelativeLayout. inflate
 * passes the new tree to bind, which either returns a wrapper with every child set or throws on
 * the first missing id.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class CustomSmallImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout favBtn;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView thumbnail;

  private CustomSmallImgBinding(@NonNull CardView rootView, @NonNull LinearLayout favBtn,
      @NonNull ImageView favImg, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.favBtn = favBtn;
    this.favImg = favImg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does that when asked, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_small_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSmallImgBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // The lookups go favBtn, then favImg, then thumbnail; the error names the first one that is
      // missing, not all of them.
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

      // The cast requires a CardView root; binding a tree that has the same ids but a different
      // root type fails here.
      return new CustomSmallImgBinding((CardView) rootView, favBtn, favImg, thumbnail);
    }
    // id still holds the id from the failed step, and it is resolved to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
