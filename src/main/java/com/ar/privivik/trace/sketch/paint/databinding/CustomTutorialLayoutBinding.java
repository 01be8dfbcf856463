/*
 * Binds the tutorial screen: a ConstraintLayout root holding a toolbar (RelativeLayout), its title
 * and a back ImageView, a CardView image, a LinearLayout for instructions and a continue TextView.
 * bind resolves the six children by id in the order continue_btn, img, inst_layout, onBack,
 * toolbar, toolbarTitle, and throws a NullPointerException naming the first one absent. The two
 * inflate overloads only create the tree and forward it to bind, so the same id checks apply
 * whether the caller inflates here or binds an existing view.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;

public final class CustomTutorialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final CardView img;

  @NonNull
  public final LinearLayout instLayout;

  @NonNull
  public final ImageView onBack;

  /**
   * This and toolbarTitle come from separate lookups on the root, so the code does not require the
   * title to sit inside the toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private CustomTutorialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueBtn, @NonNull CardView img, @NonNull LinearLayout instLayout,
      @NonNull ImageView onBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.img = img;
    this.instLayout = instLayout;
    this.onBack = onBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, which returns a detached root with no container layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below. A true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.custom_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTutorialLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the exact id that returned
      // null. For example, if only onBack is missing, the first three lookups succeed and the
      // message names onBack.
      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.img;
      CardView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inst_layout;
      LinearLayout instLayout = ViewBindings.findChildViewById(rootView, id);
      if (instLayout == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a missing
      // child is reported before a wrong root type is found.
      return new CustomTutorialLayoutBinding((ConstraintLayout) rootView, continueBtn, img,
          instLayout, onBack, toolbar, toolbarTitle);
    }
    // This runs only after a break. The resource name of the failed id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
