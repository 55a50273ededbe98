/*
 * Concrete binding for the offer card. It looks up the layout's views once, then copies fields of
 * the bound Offer into them each time a rebind runs. The shared state is mDirtyFlags, a bit mask
 * guarded by synchronized(this). Bit 0x1 means the item changed and bit 0x2 means everything must
 * be redrawn; setItem and invalidateAll set a bit before requesting a rebind. executeBindings
 * takes and clears the mask, reads the offer's fields, and pushes text, tags and visibility to the
 * views. With a null item the texts become null, the not-for-me button is hidden and the view
 * button is shown.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;

public class FragmentUnsavedOfferBarcodeItemBindingImpl extends FragmentUnsavedOfferBarcodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView and leftBtn are found by id and land in slots 8 and 9 of the bindings array
        // that the constructor indexes.
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.leftBtn, 9);
    }
    /**
     * Inner layout in slot 1 with no public field. It is kept here only so executeBindings can tag
     * it with the item.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUnsavedOfferBarcodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, one for each slot from 0 to 9, and the private
        // constructor hands them to the base class in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUnsavedOfferBarcodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (alnolia.client.minenex.com.base.presentation.ui.ProgressButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (alnolia.client.minenex.com.base.presentation.ui.ProgressButton) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.descriptionText.setTag(null);
        this.expiresText.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notBtn.setTag(null);
        this.pointsText.setTag(null);
        this.saveBtn.setTag(null);
        this.viewBtn.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first binding pass fills every view, even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, so a pending item bit is replaced
                // by the all-dirty bit. executeBindings treats both the same through mask 0x3.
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
        // Only the item variable is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((alnolia.client.minenex.com.offer.domain.model.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable alnolia.client.minenex.com.offer.domain.model.Offer Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so change callbacks never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSaveCta = null;
        java.lang.String itemExpires = null;
        boolean itemShowNotForMe = false;
        int itemShowNotForMeViewVISIBLEViewGONE = 0;
        int itemShowNotForMeViewGONEViewVISIBLE = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        alnolia.client.minenex.com.offer.domain.model.Offer item = mItem;

        // Mask 0x3 covers both the item bit 0x1 and the all-dirty bit 0x2. With 0x2 alone, as
        // after invalidateAll, the views are still refreshed from the current item.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass. A change inside the same Offer object appears
                // only after setItem or invalidateAll.
                if (item != null) {
                    // read item.saveCta
                    itemSaveCta = item.getSaveCta();
                    // read item.expires
                    itemExpires = item.getExpires();
                    // read item.showNotForMe
                    itemShowNotForMe = item.getShowNotForMe();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowNotForMe) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemShowNotForMe ? View.VISIBLE : View.GONE
                itemShowNotForMeViewVISIBLEViewGONE = ((itemShowNotForMe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemShowNotForMe ? View.GONE : View.VISIBLE
                itemShowNotForMeViewGONEViewVISIBLE = ((itemShowNotForMe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, itemExpires);
            this.itemLayout.setTag(item);
            this.mboundView1.setTag(item);
            // notBtn and viewBtn always get opposite visibility: showNotForMe true gives notBtn
            // VISIBLE and viewBtn GONE, and false gives the reverse.
            this.notBtn.setVisibility(itemShowNotForMeViewVISIBLEViewGONE);
            // pointsText shows the offer's title, not a points value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, itemTitle);
            this.saveBtn.setText(itemSaveCta);
            this.viewBtn.setVisibility(itemShowNotForMeViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces this with
     * 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
