/*
 * Binds one Offer to a saved-offer card layout using the androidx data binding library. The
 * constructor locates the card's views, clears their layout tags and calls invalidateAll to
 * schedule a first bind. setItem or setVariable stores the Offer, sets a dirty bit and requests a
 * rebind. executeBindings later takes the dirty bits under the object lock and, when either bit is
 * set, copies the Offer's expires, title and description into the text views and stores the Offer
 * as the card's tag. Bits set while a bind is running trigger another pass.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;

public class FragmentSavedOfferCoalitionItemBindingImpl extends FragmentSavedOfferCoalitionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed at slots 4 to 7 of the bindings
     * array. Slot 0 is the root card, and slots 1 to 3 are the tagged text views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoRight, 4);
        sViewsWithIds.put(R.id.imgLeft, 5);
        sViewsWithIds.put(R.id.logoView, 6);
        sViewsWithIds.put(R.id.offerImage, 7);
    }

    public FragmentSavedOfferCoalitionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count: the root, three tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSavedOfferCoalitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // values set later.
        this.descriptionText.setTag(null);
        this.expiresText.setTag(null);
        this.itemLayout.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial all-ones value becomes just bit 1.
                // That bit is enough to pass the 0x3 mask on the next bind.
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

    @Override
    public void setItem(@Nullable alnolia.client.minenex.com.offer.domain.model.Offer Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs bit 0 so that a pending invalidateAll bit is kept.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem that arrives during the
            // bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpires = null;
        alnolia.client.minenex.com.offer.domain.model.Offer item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;

        // For example, after construction the flags are 0x2, and a setItem makes them 0x3. Then
        // 0x3 & 0x3 is nonzero and the views are refreshed. If the flags are 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the text views are set to null
                // and the card's tag is cleared.
                if (item != null) {
                    // read item.expires
                    itemExpires = item.getExpires();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, itemExpires);
            // The card's tag then holds the current Offer, or null.
            this.itemLayout.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
