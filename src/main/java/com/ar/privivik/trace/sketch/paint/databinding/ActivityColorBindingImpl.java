/*
 * Creates the concrete binding for the coloring layout. The static id table assigns sixteen views
 * their slots, mapBindings collects them from the root's tree into a 17-element array, and the
 * private constructor casts each slot to the type ActivityColorBinding stores. The layout has no
 * variables or observable fields. invalidateAll only sets one dirty bit and requests a rebind, and
 * executeBindings only clears the flags again. hasPendingBindings reads those same flags under the
 * object's lock.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ar.privivik.trace.sketch.paint.R;

public class ActivityColorBindingImpl extends ActivityColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 16 plus the root at slot 0 account for the 17 passed to mapBindings. Adding
        // a view means extending this table and raising that count together.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.finish_txt, 4);
        sViewsWithIds.put(R.id.fillImageView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.undo, 7);
        sViewsWithIds.put(R.id.undoImg, 8);
        sViewsWithIds.put(R.id.redo, 9);
        sViewsWithIds.put(R.id.redoImg, 10);
        sViewsWithIds.put(R.id.colors, 11);
        sViewsWithIds.put(R.id.options, 12);
        sViewsWithIds.put(R.id.paint, 13);
        sViewsWithIds.put(R.id.erase, 14);
        sViewsWithIds.put(R.id.reset, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's alphabetical field order, so slot numbers jump
        // around. For example, R.id.adView is slot 16 and becomes the first argument, adView, and
        // R.id.finish_txt is slot 4 and becomes finishTxt.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ar.privivik.trace.sketch.paint.colorfill.views.ColourImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag first. setRootTag then stores this binding on the root
        // view so a later bind of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings use, so a
                // pending check never sees a half-done update.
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

    /**
     * Accepts any id and reports it as set, because there is no variable to assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since no local fields exist (the count passed up is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound values exist, so the bind step only resets the flags. That reset turns
        // hasPendingBindings from true to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
