/*
 * Creates the binding for the colour category layout. It maps ten view ids to fixed slots, lets
 * mapBindings fill an 11-element array from the root's tree, and casts each slot into
 * ActivityColorCategoryBinding's constructor. The slot table matches ActivityCategoryBindingImpl's
 * except that slot 7 holds R.id.aaa. Since the layout declares no variables, the dirty flag only
 * tracks whether the single empty bind has run.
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

public class ActivityColorCategoryBindingImpl extends ActivityColorCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root view. These ten entries plus the root give the 11 slots
        // requested from mapBindings. Any id absent from the tree leaves its slot null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.premiumLayout, 5);
        sViewsWithIds.put(R.id.colorLayout, 6);
        sViewsWithIds.put(R.id.aaa, 7);
        sViewsWithIds.put(R.id.category_rv, 8);
        sViewsWithIds.put(R.id.adFree, 9);
        sViewsWithIds.put(R.id.native_ad, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityColorCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityColorCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical field order. For example, bindings[7] (R.id.aaa)
        // is passed first as aaa, and bindings[9] (R.id.adFree) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root. setRootTag then records this binding on the
        // root so it can be looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after field initializers, so it narrows mDirtyFlags from all ones to 1 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock while reading so it sees the value written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set and ignores the value, as there are no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, only the flag reset happens, which marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
