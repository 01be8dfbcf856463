/*
 * Binds the save_img_dialog layout, a CardView root, to seven required children: two ImageViews,
 * an inner CardView, a ProgressBar, two TextViews and a LinearLayout. The one-argument inflate
 * defers to the three-argument one, which inflates detached, optionally adds the root to a parent,
 * and passes it to bind. bind looks each child up by id in declaration order and stops at the
 * first one not found. A constructed binding therefore always holds all seven views, and the
 * exception message identifies exactly one missing id.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class SaveImgDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView img;

  /**
   * A CardView nested inside the root CardView, separate from the one getRoot returns.
   */
  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView takeAnother;

  @NonNull
  public final LinearLayout titleLayout;

  private SaveImgDialogBinding(@NonNull CardView rootView, @NonNull ImageView cross,
      @NonNull ImageView img, @NonNull CardView imgLayout, @NonNull ProgressBar progress,
      @NonNull TextView save, @NonNull TextView takeAnother, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cross = cross;
    this.img = img;
    this.imgLayout = imgLayout;
    this.progress = progress;
    this.save = save;
    this.takeAnother = takeAnother;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the card itself; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.save_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImgDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both img and save are missing, id still
      // holds R.id.img at the break, since later assignments are never reached.
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields are camelCase, so img_layout fills
      // imgLayout, and likewise take_another and title_layout.
      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.take_another;
      TextView takeAnother = ViewBindings.findChildViewById(rootView, id);
      if (takeAnother == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast assumes rootView is this layout's CardView root.
      return new SaveImgDialogBinding((CardView) rootView, cross, img, imgLayout, progress, save,
          takeAnother, titleLayout);
    }
    // getResourceName turns the first missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
