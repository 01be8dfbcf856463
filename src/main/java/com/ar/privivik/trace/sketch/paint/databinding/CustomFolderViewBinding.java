/*
 * Gives typed access to a folder-row view tree whose root is a LinearLayout holding one ImageView
 * and two TextViews. Both inflate overloads end in bind, which looks up each child by id and
 * builds the object only when all three are found; otherwise it throws. The fields are final and
 * set once, so an instance stays tied to the single view tree that was passed to bind.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class CustomFolderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView totalItems;

  @NonNull
  public final TextView txtFolderName;

  private CustomFolderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull TextView totalItems,
      @NonNull TextView txtFolderName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.totalItems = totalItems;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so parent only supplies layout
    // params at this point. The add happens below, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_folder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFolderViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the break leaves that
      // same id for the error message.
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.totalItems;
      TextView totalItems = ViewBindings.findChildViewById(rootView, id);
      if (totalItems == null) {
        break missingId;
      }

      id = R.id.txtFolderName;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the message below.
      return new CustomFolderViewBinding((LinearLayout) rootView, imgThumbnail, totalItems,
          txtFolderName);
    }
    // This is reached only through a break. It turns the numeric id into its resource name so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
