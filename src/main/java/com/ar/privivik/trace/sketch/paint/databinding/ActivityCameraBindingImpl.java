/*
 * Supplies the concrete binding for activity_camera by finding all its views in one pass and
 * handing them to the parent's fields. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 kept for the root ConstraintLayout, and the private constructor
 * casts each slot to the type its field needs. The layout has no variables or expressions, so the
 * rebind cycle tracks a single dirty bit: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without touching any view.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    /**
     * Null because no include is declared through IncludedLayouts; the opacity panel is found by
     * its id like any other view, in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 38 with 0 left for the root, which is why mapBindings is asked for
        // 39 slots. A new id needs the next free number, a larger count and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opacityLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.onBack, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.finish, 6);
        sViewsWithIds.put(R.id.finish_txt, 7);
        sViewsWithIds.put(R.id.timerLayout, 8);
        sViewsWithIds.put(R.id.timer_txt, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.camera_view, 11);
        sViewsWithIds.put(R.id.stickerRootView, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.customBottomNavigation, 14);
        sViewsWithIds.put(R.id.guide1, 15);
        sViewsWithIds.put(R.id.guide2, 16);
        sViewsWithIds.put(R.id.guide3, 17);
        sViewsWithIds.put(R.id.guide4, 18);
        sViewsWithIds.put(R.id.guide5, 19);
        sViewsWithIds.put(R.id.opacity, 20);
        sViewsWithIds.put(R.id.opacity_img, 21);
        sViewsWithIds.put(R.id.opacity_name, 22);
        sViewsWithIds.put(R.id.flip, 23);
        sViewsWithIds.put(R.id.flip_img, 24);
        sViewsWithIds.put(R.id.flip_name, 25);
        sViewsWithIds.put(R.id.flashBtn, 26);
        sViewsWithIds.put(R.id.flash_img, 27);
        sViewsWithIds.put(R.id.flash_name, 28);
        sViewsWithIds.put(R.id.captureBtn, 29);
        sViewsWithIds.put(R.id.capture_img, 30);
        sViewsWithIds.put(R.id.capture_name, 31);
        sViewsWithIds.put(R.id.recordBtn, 32);
        sViewsWithIds.put(R.id.record_img, 33);
        sViewsWithIds.put(R.id.record_name, 34);
        sViewsWithIds.put(R.id.lock, 35);
        sViewsWithIds.put(R.id.lock_img, 36);
        sViewsWithIds.put(R.id.lock_name, 37);
        sViewsWithIds.put(R.id.adView, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view whose id is in sViewsWithIds at
        // its slot; the view with R.id.adView, for example, lands in bindings[38] and becomes the
        // adView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // parameter order, not slot order, so each cast must match the parameter in the same
        // position; the second, for example, is the LottieAnimationView from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.otaliastudios.cameraview.CameraView) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            // the included opacity layout is found as a plain view and bound here
            , bindings[1] != null ? CustomOpacityLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout's root, which has no id in the map and so is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the root view, where a
        // later lookup of the binding for that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings is scheduled
        // as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag this layout needs, standing for "everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, since invalidateAll
            // leaves the flag set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every call reports success; the value passed is
        // ignored whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
