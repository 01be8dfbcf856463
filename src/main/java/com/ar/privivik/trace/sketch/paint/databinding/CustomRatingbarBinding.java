/*
 * Binds a rating dialog view tree with a CardView root and ten children, among them a
 * ScaleRatingBar from an external rating-bar library, an EditText, two LinearLayouts and two
 * CardViews. inflate creates the tree and passes it to bind. bind looks up the children by id one
 * after another, in the same order as the fields, and stops at the first one that is missing. Only
 * when every lookup succeeds are all eleven references stored in the final fields. Because bind is
 * the only caller of the private constructor, no instance can hold a null child.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.trace.sketch.paint.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class CustomRatingbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final CardView feedbackBtn;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final CardView rate;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Its type comes from an external rating-bar library rather than the Android framework, so the
   * layout must use that same class for the typed lookup to match.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private CustomRatingbarBinding(@NonNull CardView rootView, @NonNull TextView close,
      @NonNull ImageView cross, @NonNull EditText editTextFeedback, @NonNull CardView feedbackBtn,
      @NonNull LinearLayout feedbackLayout, @NonNull CardView rate,
      @NonNull LinearLayout ratingLayout, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.close = close;
    this.cross = cross;
    this.editTextFeedback = editTextFeedback;
    this.feedbackBtn = feedbackBtn;
    this.feedbackLayout = feedbackLayout;
    this.rate = rate;
    this.ratingLayout = ratingLayout;
    this.simpleRatingBar = simpleRatingBar;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog content comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, even when the caller asks to attach; the explicit addView
    // below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_ratingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomRatingbarBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // The lookups run in this order: close, cross, editTextFeedback, feedbackBtn,
      // feedbackLayout, rate, ratingLayout, simpleRatingBar, text, text2. For example, if both
      // close and text2 are missing, the break at the first check leaves id set to R.id.close, and
      // only close appears in the message.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      CardView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.rate;
      CardView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // findChildViewById returns whatever view type is asked for. If the view with this id exists
      // but is not a ScaleRatingBar, this line fails with a ClassCastException rather than the
      // missing-view error.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a CardView.
      return new CustomRatingbarBinding((CardView) rootView, close, cross, editTextFeedback,
          feedbackBtn, feedbackLayout, rate, ratingLayout, simpleRatingBar, text, text2);
    }
    // Reached only by a break. getResourceName turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
