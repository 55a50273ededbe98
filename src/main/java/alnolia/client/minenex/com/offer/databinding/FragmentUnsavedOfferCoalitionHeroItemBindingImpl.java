/*
 * Implements the hero card binding. The Offer's expires, title and description are copied into
 * three text views, and the Offer is stored as the card's tag. The offer image, guideline, logo
 * and both buttons are only located by id, so this class leaves wiring the buttons to other code.
 * setItem sets bit 0 and invalidateAll sets bit 1. executeBindings clears the flags under the lock
 * and, when either bit was set, rebinds all four views.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonInverse;
import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public class FragmentUnsavedOfferCoalitionHeroItemBindingImpl extends FragmentUnsavedOfferCoalitionHeroItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The five views with no expressions are found by id into slots 4 to 8. Slot 0 is the root
    // card, and slots 1 to 3 are the tagged title, description and expires views.
    sViewsWithIds.put(R.id.offerImage, 4);
    sViewsWithIds.put(R.id.guideLeft, 5);
    sViewsWithIds.put(R.id.logoView, 6);
    sViewsWithIds.put(R.id.saveBtn, 7);
    sViewsWithIds.put(R.id.viewBtn, 8);
  }

  /**
   * All bits are set at first, then narrowed to 0x2 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentUnsavedOfferCoalitionHeroItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentUnsavedOfferCoalitionHeroItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Guideline) bindings[5]
        , (CardView) bindings[0]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (ProgressButtonInverse) bindings[7]
        , (Button) bindings[8]
        );
    // Clears the layout tags that mapBindings matched on, so the tags are free for later values.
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
        // A plain assignment, not an OR, so only bit 1 remains. That bit still passes the 0x3
        // mask.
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
      // ORs in bit 0, so a pending invalidation is not lost.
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
      // Takes and zeroes the flags in one locked step. A setItem racing with the bind therefore
      // schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemExpires = null;
    Offer item = mItem;
    String itemTitle = null;
    String itemDescription = null;

    // For example, flags of 0x3 (construction followed by setItem) give a nonzero mask, so the
    // getters are read. A null item leaves all three strings null, which blanks the text views.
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
      // The card's tag always matches the Offer just bound, including null.
      this.itemLayout.setTag(item);
      TextViewBindingAdapter.setText(this.pointsText, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
