/*
 * Connects the category screen's layout to typed view references. The static table gives each
 * listed view id a slot in an array. The public constructor has mapBindings fill an 11-slot array
 * from the view tree, and the private constructor casts those slots into the parent constructor.
 * The layout declares no variables and no observed fields. As a result, the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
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

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root view, and ids 1 to 10 take the rest, which gives the 11
        // slots passed to mapBindings. If the inflated tree has no view with one of these ids,
        // that slot stays null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.premiumLayout, 5);
        sViewsWithIds.put(R.id.colorLayout, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.category_rv, 8);
        sViewsWithIds.put(R.id.adFree, 9);
        sViewsWithIds.put(R.id.native_ad, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and places each view whose id is in
        // sViewsWithIds at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[9] (R.id.adFree) is passed first. Renumbering an id in the static table means
        // changing its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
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
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this point, so this call replaces the all-ones starting
        // value of mDirtyFlags with 1 and schedules the first bind, which is empty.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for any id, because the layout has no variables to
     * store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
