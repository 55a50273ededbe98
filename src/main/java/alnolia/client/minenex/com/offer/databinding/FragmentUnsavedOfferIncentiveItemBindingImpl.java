/*
 * Concrete binding for the incentive offer card: it locates sixteen views, keeps a bit set of
 * changed inputs, and on each rebind writes the Offer's title, description and save label and
 * chooses which of two buttons is shown. setItem and invalidateAll set a bit and ask the library
 * for a rebind. executeBindings takes and clears the bits under the lock, reads the Offer once,
 * and updates the views when bit 0 or bit 1 was set. The showNotForMe flag chooses between notBtn
 * and viewBtn, so exactly one of them is visible after each pass, and a null Offer acts like
 * showNotForMe false with every text cleared.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;

public class FragmentUnsavedOfferIncentiveItemBindingImpl extends FragmentUnsavedOfferIncentiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without bound expressions are found by id and placed in slots 7 to 15; slots 0 to 6
     * hold the views the layout binds, with the card at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underneathView, 7);
        sViewsWithIds.put(R.id.headerImg, 8);
        sViewsWithIds.put(R.id.leftBtn, 9);
        sViewsWithIds.put(R.id.topView, 10);
        sViewsWithIds.put(R.id.guideRight, 11);
        sViewsWithIds.put(R.id.blobImg, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
        sViewsWithIds.put(R.id.revealBtn, 15);
    }
    /**
     * Container at slot 1 that receives the Offer as its tag; it has no public field, so only this
     * class sets it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUnsavedOfferIncentiveItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the inflated tree fills a 16-slot array for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUnsavedOfferIncentiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (alnolia.client.minenex.com.base.presentation.ui.ProgressButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (alnolia.client.minenex.com.base.presentation.ui.ProgressButton) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags used to mark bound views during mapping; two of these views receive the
        // Offer as their tag on every pass.
        this.descriptionText.setTag(null);
        this.itemLayout.setTag(null);
        // Assigned after super because the parent constructor has no parameter for this view.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notBtn.setTag(null);
        this.pointsText.setTag(null);
        this.saveBtn.setTag(null);
        this.viewBtn.setTag(null);
        setRootTag(root);
        // The first pass runs even without setItem, leaving notBtn gone and viewBtn visible for
        // the null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation and replaces the all-ones start value.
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
     * The Offer is stored before bit 0 is set under the lock, so the pass that clears the bit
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
        // Copying and clearing under the lock keeps a setItem that lands mid-pass as a new bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the Offer is null: false for showNotForMe, null texts, and
        // visibilities of 0 until they are computed below.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowNotForMe = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSaveCta = null;
        int stateNotBtnVISIBLEStateNotBtnGONE = 0;
        alnolia.client.minenex.com.offer.domain.model.Offer item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDescription = null;
        int stateViewBtnVISIBLEStateViewBtnGONE = 0;

        // Example: the constructor leaves 0x2 and setItem adds 0x1; either gives a nonzero result
        // against 0x3, so the block is entered.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.showNotForMe
                    androidxDatabindingViewDataBindingSafeUnboxItemShowNotForMe = item.getShowNotForMe();
                    // read Item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                    // read Item.description
                    androidxDatabindingViewDataBindingSafeUnboxItemDescription = item.getDescription();
                    // read Item.saveCta
                    androidxDatabindingViewDataBindingSafeUnboxItemSaveCta = item.getSaveCta();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemShowNotForMe) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read Item.showNotForMe ? View.VISIBLE : View.GONE
                stateNotBtnVISIBLEStateNotBtnGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemShowNotForMe) ? (View.VISIBLE) : (View.GONE));
                // read Item.showNotForMe ? View.GONE : View.VISIBLE
                stateViewBtnVISIBLEStateViewBtnGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemShowNotForMe) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxItemDescription);
            // Both the card and the inner container carry the Offer as their tag, so code holding
            // either view can read it.
            this.itemLayout.setTag(item);
            this.mboundView1.setTag(item);
            // Example: showNotForMe true makes notBtn VISIBLE and viewBtn GONE; false, or a null
            // Offer, makes notBtn GONE and viewBtn VISIBLE.
            this.notBtn.setVisibility(stateNotBtnVISIBLEStateNotBtnGONE);
            // pointsText is filled from the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
            this.saveBtn.setText(androidxDatabindingViewDataBindingSafeUnboxItemSaveCta);
            this.viewBtn.setVisibility(stateViewBtnVISIBLEStateViewBtnGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showNotForMe ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showNotForMe ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.showNotForMe ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.showNotForMe ? View.GONE : View.VISIBLE
    flag mapping end*/
}
