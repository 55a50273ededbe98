/*
 * Concrete binding for the coalition offer card: it finds the card's views, tracks changed inputs
 * in a bit set, and on a rebind copies the current Offer's title, description, expiry and save
 * label into the views. setItem and invalidateAll set a bit and ask the library to schedule a
 * rebind. The library later calls executeBindings, which reads and clears the bits under the
 * object lock and writes the views only when bit 0 or bit 1 is set. A null Offer clears every
 * bound text and the card's tag.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;

public class FragmentUnsavedOfferCoalitionItemBindingImpl extends FragmentUnsavedOfferCoalitionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to their slots in the bindings array:
     * slots 5 to 7, after the bound views at 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offerImage, 5);
        sViewsWithIds.put(R.id.logoView, 6);
        sViewsWithIds.put(R.id.viewBtn, 7);
    }

    public FragmentUnsavedOfferCoalitionItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, one slot for each
        // view the constructor below needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnsavedOfferCoalitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (alnolia.client.minenex.com.base.presentation.ui.ProgressButton) bindings[4]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tags that marked bound views for mapBindings, so the card's tag slot is free
        // for the Offer that is stored on it later.
        this.descriptionText.setTag(null);
        this.expiresText.setTag(null);
        this.itemLayout.setTag(null);
        this.pointsText.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Forces a first binding pass so the views reflect the current, initially null, item even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidation; assigning it replaces the all-ones start
                // value and leaves exactly 0x2.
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
        if (BR.item == variableId) {
            setItem((alnolia.client.minenex.com.offer.domain.model.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The Offer is stored before bit 0 is set under the lock, so the pass that picks up the bit
     * reads this Offer.
     */
    public void setItem(@Nullable alnolia.client.minenex.com.offer.domain.model.Offer Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock; a setItem that arrives during the pass
        // sets a fresh bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSaveCta = null;
        alnolia.client.minenex.com.offer.domain.model.Offer item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemExpires = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDescription = null;

        // 0x3 covers bit 0 (item changed) and bit 1 (full invalidation). For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written; after
        // setItem on an idle binding the flags are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.saveCta
                    androidxDatabindingViewDataBindingSafeUnboxItemSaveCta = item.getSaveCta();
                    // read Item.expires
                    androidxDatabindingViewDataBindingSafeUnboxItemExpires = item.getExpires();
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                    // read Item.description
                    androidxDatabindingViewDataBindingSafeUnboxItemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, androidxDatabindingViewDataBindingSafeUnboxItemExpires);
            // Code that holds only the card view can read the Offer it shows from this tag.
            this.itemLayout.setTag(item);
            // pointsText is filled from the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
            // The save label comes from saveCta, and it is null when the Offer is null.
            this.saveBtn.setText(androidxDatabindingViewDataBindingSafeUnboxItemSaveCta);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
