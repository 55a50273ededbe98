/*
 * Maps the inflated summary row into a four-slot view array and passes the three TextViews up to
 * the parent constructor. Pending work is tracked in a long dirty-flag field, and every access to
 * it is guarded by synchronized(this). The constructor ends with invalidateAll, which sets bit 0x2
 * and requests a rebind. executeBindings only clears the flags and writes nothing to the views.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.reward.BR;
import alnolia.client.minenex.com.reward.R;

@SuppressWarnings("unchecked")
public class FragmentRewardVoucherSummaryItemRowBindingImpl extends FragmentRewardVoucherSummaryItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the bindings array are title 1, quantity 2 and points 3. Slot 0 is the
        // root ConstraintLayout, which accounts for the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucherTitleText, 1);
        sViewsWithIds.put(R.id.voucherQuantityText, 2);
        sViewsWithIds.put(R.id.voucherPointsText, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRewardVoucherSummaryItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRewardVoucherSummaryItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameter order: points (3), quantity (2),
        // title (1). The local field count 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it. The field starts as all ones,
                // 0xffffffffffffffff, and the constructor's call leaves it at exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Once executeBindings resets the field to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.item, and any other id leaves the binding untouched. A value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in mItem, where getItem reads it.
     */
    public void setItem(@Nullable alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes every flag under the lock, so hasPendingBindings stays false until invalidateAll runs
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
