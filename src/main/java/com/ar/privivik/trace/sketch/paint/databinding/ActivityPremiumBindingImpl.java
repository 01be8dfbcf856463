/*
 * Collects the thirteen id-tagged views of activity_premium plus the root in a single mapBindings
 * pass and passes them, cast, to ActivityPremiumBinding. All later work is the dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it, each inside synchronized(this).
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
 * Binds R.layout.activity_premium. It has no variables and no observed fields, so its only
 * work is finding the views once and keeping the pending-rebind flag.
 */
public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root LinearLayout, so the slots here start at 1.
        sViewsWithIds.put(R.id.premium_cross, 1);
        // premium_cross above fills the premiumCross field; the other ids keep their names as
        // fields.
        sViewsWithIds.put(R.id.weeklyLayout, 2);
        sViewsWithIds.put(R.id.weeklyCrown, 3);
        sViewsWithIds.put(R.id.weeklyAmount, 4);
        sViewsWithIds.put(R.id.monthlyLayout, 5);
        sViewsWithIds.put(R.id.monthlyCrown, 6);
        sViewsWithIds.put(R.id.monthlyPerWeek, 7);
        sViewsWithIds.put(R.id.monthlyAmount, 8);
        sViewsWithIds.put(R.id.yearlyLayout, 9);
        sViewsWithIds.put(R.id.yearlyCrown, 10);
        sViewsWithIds.put(R.id.yearlyPerMonth, 11);
        sViewsWithIds.put(R.id.yearlyAmount, 12);
        sViewsWithIds.put(R.id.upgradeBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills slot 0 with the root and slots 1 to 13 with the views whose ids are
     * listed.
     */
    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * For example, monthlyAmount is the first superclass parameter, so the first cast is
     * bindings[8]; slot 1 only appears fifth, for premiumCross.
     */
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; each index is that view's slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used; setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Just one bit, since only zero or non-zero is ever checked.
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a field change never dirties this binding.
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
