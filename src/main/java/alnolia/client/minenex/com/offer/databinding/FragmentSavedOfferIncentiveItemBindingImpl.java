/*
 * Implements the incentive card binding by copying an Offer's title and description into two text
 * views. The same Offer is placed as the tag on both the outer card and an inner constraint
 * layout. The header image is only located by id and never receives a value. setItem marks bit 0
 * and invalidateAll marks bit 1, and executeBindings refreshes every bound view when either bit is
 * set, clearing the flags under the object lock first.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public class FragmentSavedOfferIncentiveItemBindingImpl extends FragmentSavedOfferIncentiveItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header image has no expression, so it is found by id into slot 4. That gives 5 slots:
    // the root card at 0, the tagged inner layout at 1 and the two text views at 2 and 3.
    sViewsWithIds.put(R.id.headerImg, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * All bits are set at first. The constructor's invalidateAll then narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSavedOfferIncentiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSavedOfferIncentiveItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        );
    this.descriptionText.setTag(null);
    this.itemLayout.setTag(null);
    // Assigned after the super call because the parent constructor takes only the public views.
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment drops the initial all-ones value. Bit 1 alone passes the 0x3 mask.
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
      // ORs bit 0, keeping any pending invalidation bit.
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
      // Reads and clears the flags atomically, so an update arriving mid-bind schedules a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Offer item = mItem;
    String itemTitle = null;
    String itemDescription = null;

    // For example, flags of 0x1 from setItem give 0x1 & 0x3 = 1, so the title and description are
    // read. A null item leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.description
        itemDescription = item.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
      this.itemLayout.setTag(item);
      // Both the card and its inner layout get the same Offer as their tag, or null when no item
      // is set.
      this.mboundView1.setTag(item);
      TextViewBindingAdapter.setText(this.pointsText, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
