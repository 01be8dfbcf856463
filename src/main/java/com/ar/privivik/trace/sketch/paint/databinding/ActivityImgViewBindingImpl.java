/*
 * Maps the 25 id-tagged views and the root of activity_img_view into an array once, in the public
 * constructor, and hands them to ActivityImgViewBinding through the private one. After that,
 * mDirtyFlags is the only state. invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it, all under the object's lock.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

/**
 * Binds R.layout.activity_img_view. It has no variables and no observed fields, so its only
 * work is finding the views once and keeping the pending-rebind flag.
 */
public class ActivityImgViewBindingImpl extends ActivityImgViewBinding  {

    /**
     * This screen has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root ConstraintLayout, so the slots here start at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.customBottomNavigation, 6);
        // Slots 7 to 10 hold the Guidelines; each slot's cast below must match the view type in
        // the layout, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.guide20, 7);
        sViewsWithIds.put(R.id.guide40, 8);
        sViewsWithIds.put(R.id.guide60, 9);
        sViewsWithIds.put(R.id.guide80, 10);
        sViewsWithIds.put(R.id.wa, 11);
        sViewsWithIds.put(R.id.undo_img, 12);
        sViewsWithIds.put(R.id.undo_name, 13);
        sViewsWithIds.put(R.id.fb, 14);
        sViewsWithIds.put(R.id.redo_img, 15);
        sViewsWithIds.put(R.id.redo_name, 16);
        sViewsWithIds.put(R.id.insta, 17);
        sViewsWithIds.put(R.id.brush_img, 18);
        sViewsWithIds.put(R.id.brush_name, 19);
        sViewsWithIds.put(R.id.share, 20);
        sViewsWithIds.put(R.id.color_img, 21);
        sViewsWithIds.put(R.id.color_name, 22);
        sViewsWithIds.put(R.id.delete, 23);
        sViewsWithIds.put(R.id.eraser_img, 24);
        sViewsWithIds.put(R.id.eraser_name, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree, puts the root in slot 0 and files each view whose id
     * is in sViewsWithIds under its slot.
     */
    public ActivityImgViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * For example, the superclass takes brush_img first, so the first cast is bindings[18], not
     * bindings[1].
     */
    private ActivityImgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; each index is that view's slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 must hold a ConstraintLayout, the root of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used; setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set and asks for the first rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus non-zero is ever tested, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
