/*
 * Fills the saved voucher item views from a VoucherItemList whenever the item changes. setItem
 * stores the item, sets dirty bit 0x1, notifies BR.item observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It reads the description and
 * expiry from the item and writes them into the title and expiry TextViews, and it puts the item
 * itself in the card's tag. The constructor seeds bit 0x2 through invalidateAll, so the first pass
 * runs even before any item is set.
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
public class FragmentSavedVoucherListItemBindingImpl extends FragmentSavedVoucherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings are listed by id: top layout 3, sponsor layout 4 and sponsor
        // image 5. Slots 0 to 2, the card, title and expiry, are found through their tags, giving
        // the array size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.sponsorLayout, 4);
        sViewsWithIds.put(R.id.sponsorImg, 5);
    }

    public FragmentSavedVoucherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSavedVoucherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: expiry (2), card (0), image (5), sponsor layout
        // (4), top layout (3), title (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these three views during mapping. After this, the card's
        // tag is free to hold the item.
        this.expiryText.setTag(null);
        this.itemLayout.setTag(null);
        this.voucherTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which falls inside the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setItem and before the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // VoucherItemList fails at the cast.
        if (BR.item == variableId) {
            setItem((alnolia.client.minenex.com.reward.domain.model.VoucherItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable alnolia.client.minenex.com.reward.domain.model.VoucherItemList Item) {
        // The item is stored before the flag is set, so any pass that sees bit 0x1 also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // ORs 0x1 in, keeping any 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under one lock means a setItem that runs during this
        // pass leaves a fresh bit set and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherItemItemDescription = null;
        java.lang.String voucherItemExpires = null;
        // mItem is read once into a local, so both texts and the tag come from the same item even
        // if setItem runs meanwhile.
        alnolia.client.minenex.com.reward.domain.model.VoucherItemList item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the TextViews receive null and the
                // card's tag becomes null.
                if (item != null) {
                    // read item.itemDescription
                    voucherItemItemDescription = item.getItemDescription();
                    // read item.expires
                    voucherItemExpires = item.getExpires();
                }
        }
        // With flags 0x1 from setItem, 0x1 & 0x3 is nonzero, so the views are written. With flags
        // 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, voucherItemExpires);
            // Code holding the card view can read the row's VoucherItemList back from its tag.
            this.itemLayout.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTitleText, voucherItemItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
