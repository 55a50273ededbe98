/*
 * Implements the piano card binding. An Offer's expires, title and description go into three text
 * views. The Offer is passed, together with the favourite image, to a binding adapter, and the
 * Offer is set as the tag on both the card and an inner constraint layout. setItem sets bit 0 and
 * invalidateAll sets bit 1, and executeBindings swaps the flags to zero under the lock and
 * reapplies every binding when either bit was set. The two guidelines and the offer image are only
 * located by id and never bound.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;
import alnolia.client.minenex.com.offer.presentation.databinding.BindingAdapters;

public class FragmentSavedOfferPianoItemBindingImpl extends FragmentSavedOfferPianoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The views with no expressions fill slots 6 to 8. Slots 0 to 5 are the root card, the inner
    // layout, and the title, favourite, description and expires views.
    sViewsWithIds.put(R.id.guideLeft, 6);
    sViewsWithIds.put(R.id.guideRight, 7);
    sViewsWithIds.put(R.id.offerImage, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * This all-ones start value is replaced by 0x2 in the constructor before any bind can run.
   */
  private long mDirtyFlags = -1L;

  public FragmentSavedOfferPianoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the six tagged or root views and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSavedOfferPianoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (CardView) bindings[0]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        );
    this.descriptionText.setTag(null);
    this.expiresText.setTag(null);
    this.favouriteImage.setTag(null);
    this.itemLayout.setTag(null);
    // The inner layout is held privately because the parent type exposes no field for it.
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 clears every other bit. Because 0x2 passes the 0x3 mask, the next bind
        // still refreshes everything.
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
      setItem((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Offer Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a pending invalidation bit alongside the item bit.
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
      // The copy-and-clear is done under the lock, so flags set during the bind are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemExpires = null;
    Offer item = mItem;
    String itemTitle = null;
    String itemDescription = null;

    // For example, flags of 0x2 right after construction give 0x2 & 0x3 = 2, so the views are
    // bound even though no item was set. In that case all three strings are null.
    if ((dirtyFlags & 0x3L) != 0) {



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

      TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
      TextViewBindingAdapter.setText(this.expiresText, itemExpires);
      // The favourite image is handed to the adapter with the current item, and this happens even
      // when the item is null.
      BindingAdapters.setOnFavourite(this.favouriteImage, item);
      this.itemLayout.setTag(item);
      // The card and the inner layout both end up tagged with the same Offer, or with null.
      this.mboundView1.setTag(item);
      TextViewBindingAdapter.setText(this.pointsText, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
