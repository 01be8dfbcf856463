/*
 * Shows a rating dialog that routes users by their star score. A score of three or less swaps the
 * rating panel for a feedback form that sends the text through an email app. A higher score
 * dismisses the dialog and opens the app's store listing. rateDialog builds and shows the dialog,
 * then wires listeners that share the dialog and its views through lambda captures.
 */
package com.ar.privivik.trace.sketch.paint.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ar.privivik.trace.sketch.paint.R;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingDialog {
    float mRating;

    /**
     * ACTION_SENDTO with a mailto: URI limits matches to email apps, and the recipient, subject
     * and body are prefilled. NEW_TASK lets a non-Activity context start it. Any exception from
     * starting the chooser becomes a short toast.
     */
    private void sendEmail(String feedback, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "AR Drawing Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.can_t_handle_this_request), Toast.LENGTH_SHORT).show();
        }
    }

    public void rateDialog(Context context, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps leave it open; only the dismiss
        // listeners below close it.
        builder.setCancelable(false);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_ratingbar, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialogView.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());
        LinearLayout ratingLayout = dialogView.findViewById(R.id.ratingLayout);
        LinearLayout feedbackLayout = dialogView.findViewById(R.id.feedbackLayout);

        EditText feedbackText = dialogView.findViewById(R.id.editTextFeedback); // EditText for feedback
        ScaleRatingBar scaleRatingBar = dialogView.findViewById(R.id.simpleRatingBar);

        // Keeps the last rating in mRating on every change; the rate button reads the bar
        // directly.
        scaleRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> mRating = rating);

        dialogView.findViewById(R.id.rate).setOnClickListener(view -> {
            // For example, 3.0 shows the feedback form, while 3.5 opens the store.
            if (scaleRatingBar.getRating() <= 3.0d) {
                ratingLayout.setVisibility(View.GONE);
                feedbackLayout.setVisibility(View.VISIBLE);
            } else {
                ratingLayout.setVisibility(View.VISIBLE);
                feedbackLayout.setVisibility(View.GONE);
                // The market scheme targets an installed store app; if starting it throws, the
                // fallback opens the same package id as a web page.
                Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened activity off the history stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // Dismissed before launching, so the dialog is gone when the user returns.
                dialog.dismiss();
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName())));
                }
            }

            // These listeners are attached only after the first tap on rate, and are set again on
            // each later tap.
            dialogView.findViewById(R.id.cross).setOnClickListener(view1 -> dialog.dismiss());

            dialogView.findViewById(R.id.feedbackBtn).setOnClickListener(view1 -> {
                // Empty text keeps the dialog open with a prompt; whitespace-only text is not
                // empty, so it is sent.
                if (feedbackText.getText().toString().isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.please_write_feedback), Toast.LENGTH_SHORT).show();
                } else {
                    sendEmail(feedbackText.getText().toString(), context);
                    dialog.dismiss();
                }
            });

        });
    }
}
