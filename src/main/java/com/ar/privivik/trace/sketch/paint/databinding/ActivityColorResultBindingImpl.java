/*
 * Creates the binding for the coloring result layout. A static table gives sixteen view ids slots
 * 1 to 16, and mapBindings collects those views and the root into a 17-element array. The private
 * constructor casts each slot into the fields of ActivityColorResultBinding. There are no
 * variables or observed fields, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test one dirty bit under the object's lock.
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

public class ActivityColorResultBindingImpl extends ActivityColorResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Together with root slot 0 these entries make the 17 slots passed to mapBindings. Ids
        // with underscores map to camel-case fields, for example R.id.share_img at slot 9 becomes
        // shareImg.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.finish, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.customBottomNavigation, 6);
        sViewsWithIds.put(R.id.guide50, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.share_img, 9);
        sViewsWithIds.put(R.id.shareProgress, 10);
        sViewsWithIds.put(R.id.undo_name, 11);
        sViewsWithIds.put(R.id.save, 12);
        sViewsWithIds.put(R.id.save_img, 13);
        sViewsWithIds.put(R.id.saveProgress, 14);
        sViewsWithIds.put(R.id.redo_name, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityColorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityColorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order. For example, bindings[16]
        // (R.id.adView) comes first, and the last argument is bindings[11] (R.id.undo_name), which
        // becomes undoName.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then records this binding on the root so
        // later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this sets mDirtyFlags from all ones to 1 and
        // schedules the first, empty bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough, because one bit covers the whole layout when
                // nothing is bound.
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
     * Returns true for any id without storing anything, because no variables exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so every change notification is reported as not making the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind step has no values to write, so clearing the flags is all it does, and pending
        // bindings then read as false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
