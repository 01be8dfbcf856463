/*
 * Builds and shows the app's modal dialogs from a caller's Activity: a full-screen tutorial, a
 * permission explainer that can open the app's system settings page, and two yes/no confirmations
 * that share one layout. Each method inflates its layout, wires the button clicks and shows the
 * dialog in one call. Callers learn of the positive choice through the nested single-method
 * listener interfaces. No state is kept between calls, so every call builds a fresh dialog.
 */
package com.ar.privivik.trace.sketch.paint.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ar.privivik.trace.sketch.paint.R

class DialogUtils {
    /**
     * Continue calls the listener before dismissing, so the callback runs while the dialog is
     * still on screen; the back icon only dismisses and never calls the listener.
     */
    fun showTutorialDialog(activity: Activity, onContinueClickListener: OnContinueClickListener) {
        val bottomSheetDialog = Dialog(activity, R.style.Base_Theme_ARDraw)
        bottomSheetDialog.setContentView(R.layout.custom_tutorial_layout)
        bottomSheetDialog.findViewById<ImageView>(R.id.onBack).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<TextView>(R.id.continue_btn).setOnClickListener {
            onContinueClickListener.onContinueClick()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The act argument only chooses the wording: exactly "main" shows the storage-permission text
     * and steps, and every other value shows the general permission text.
     */
    fun showPermissionDialog(activity: Activity, act: String) {
        val builder = AlertDialog.Builder(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.permission_dialog, null, false)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame; the non-null assertion relies on create() having produced a
        // window.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        val description: TextView = dialogView.findViewById(R.id.description)
        val steps: TextView = dialogView.findViewById(R.id.steps)
        if (act == "main") {
            description.text = activity.getString(R.string.permission_storage_txt)
            steps.text = activity.getString(R.string.permission_storage_steps)
        } else {
            description.text = activity.getString(R.string.permission_txt)
            steps.text = activity.getString(R.string.permission_steps)
        }
        val cancel = dialogView.findViewById<LinearLayout>(R.id.cancelBtn);
        val settingBtn = dialogView.findViewById<LinearLayout>(R.id.settingBtn);

        cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Opens the system app-details screen for this package, where the user can grant the
        // permission by hand; any exception from building or starting the intent is swallowed, and
        // the dialog is dismissed either way.
        settingBtn.setOnClickListener {
            try {
                var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            } catch (e: Exception) {
            }
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    interface OnYesClickListener {
        fun onYesClick()
    }

    interface OnContinueClickListener {
        fun onContinueClick()
    }

    /**
     * The isExit flag fills the shared layout with either exit wording or reset-colors wording;
     * setCancelable(false) means back presses and outside taps do not close it, leaving only the
     * two buttons.
     */
    fun cameraBackDialog(
        activity: Activity,
        isExit: Boolean,
        onYesClickListener: OnYesClickListener
    ) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setCancelable(false)
        val view = activity.layoutInflater.inflate(R.layout.camera_exit_dialog, null)
        alertDialogBuilder.setView(view)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val heading = view.findViewById<TextView>(R.id.heading)
        val text = view.findViewById<TextView>(R.id.text)

        if (isExit) {
            heading.text = activity.getString(R.string.exit)
            text.text = activity.getString(R.string.are_you_sure_you_want_to_exit)
        } else {
            heading.text = activity.getString(R.string.confirm)
            text.text = activity.getString(R.string.really_want_to_reset_the_colors)
        }

        // Here dismiss runs before the callback, the reverse order of the tutorial's continue
        // button.
        view.findViewById<View>(R.id.btnYes).setOnClickListener {
            alertDialog.dismiss()
            onYesClickListener.onYesClick()
        }

        view.findViewById<View>(R.id.btnNo).setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Reuses the exit dialog layout but sets no heading or text, so it shows whatever text the
     * layout itself declares, with the same yes/no wiring as cameraBackDialog.
     */
    fun deleteDialog(activity: Activity, onYesClickListener: OnYesClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setCancelable(false)
        val view = activity.layoutInflater.inflate(R.layout.camera_exit_dialog, null)
        alertDialogBuilder.setView(view)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<View>(R.id.btnYes).setOnClickListener {
            alertDialog.dismiss()
            onYesClickListener.onYesClick()
        }

        view.findViewById<View>(R.id.btnNo).setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }


}
