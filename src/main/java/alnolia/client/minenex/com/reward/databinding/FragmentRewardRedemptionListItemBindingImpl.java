/*
 * Runs the binding for the list item layout: it maps nine views into slots and records which
 * inputs changed in a bit set. On each binding pass it writes the RewardDetails item into the
 * root's tag and the item's description into voucherTitleText. setItem (and setVariable through
 * it) marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings consumes both. Access to the
 * flags is synchronized on the binding, so a change made during a pass is not lost.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alnolia.client.minenex.com.reward.BR;
import alnolia.client.minenex.com.reward.R;
import alnolia.client.minenex.com.reward.domain.model.RewardDetails;

public class FragmentRewardRedemptionListItemBindingImpl extends FragmentRewardRedemptionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from view ids. Slot 0 (the root) and slot 1 (voucherTitleText) have no
        // entry here, and mapBindings is still sized for all nine.
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.accumulatorLayout, 4);
        sViewsWithIds.put(R.id.accumulatorInternalLayout, 5);
        sViewsWithIds.put(R.id.decrementButton, 6);
        sViewsWithIds.put(R.id.accumulationValue, 7);
        sViewsWithIds.put(R.id.incrementButton, 8);
    }

    public FragmentRewardRedemptionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRewardRedemptionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ImageButton) bindings[6]
            , (TextView) bindings[3]
            , (ImageButton) bindings[8]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Both views that receive bound values have their tags cleared, which leaves itemLayout's
        // tag free to hold the item.
        this.itemLayout.setTag(null);
        this.voucherTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. The field starts as all ones, and this call narrows
                // it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            // A non-null value that is not a RewardDetails throws ClassCastException here, while
            // null is allowed and clears the item.
            setItem((RewardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RewardDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks bit 0x1. notifyPropertyChanged then tells listeners of the bindable item, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItem during the pass sets a
            // fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDescription = null;
        RewardDetails item = mItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit. After setItem the flags are
        // 0x1, and 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3 = 2; so either case rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the tag becomes null and the title text is set to null.
            this.itemLayout.setTag(item);
            TextViewBindingAdapter.setText(this.voucherTitleText, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
