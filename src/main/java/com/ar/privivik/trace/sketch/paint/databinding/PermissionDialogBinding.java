/*
 * Holds typed references to the four required children of the permission_dialog layout (two
 * LinearLayout buttons and two TextViews) under a LinearLayout root. Callers either inflate the
 * layout through inflate, which passes the new root to bind, or call bind on a view that is
 * already inflated. bind looks each child up by id in a fixed order and builds the object only
 * when all four are found, so every public field is non-null once an instance exists.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout settingBtn;

  @NonNull
  public final TextView steps;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelBtn,
      @NonNull TextView description, @NonNull LinearLayout settingBtn, @NonNull TextView steps) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.description = description;
    this.settingBtn = settingBtn;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root rather than the parent, which bind
    // needs; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    missingId: {
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      LinearLayout settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; each id is searched
      // among rootView's descendants.
      return new PermissionDialogBinding((LinearLayout) rootView, cancelBtn, description,
          settingBtn, steps);
    }
    // Reached only through a break, with id holding the first child that was not found;
    // getResourceName turns it into a full resource name, for example one ending in id/description
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
