/*
 * Binds an Offer to the saved-offer barcode card. Views are found once by mapBindings and stored
 * in the base fields. setItem and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock, then copies the Offer's title,
 * description and expiry into the text views and tags two containers with the Offer itself.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.BR;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public class FragmentSavedOfferBarcodeItemBindingImpl extends FragmentSavedOfferBarcodeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have an id but no binding expression; imageView goes to slot 5, after the
   * five tagged views in slots 0 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full invalidate, as the flag mapping at the
   * end of the class records.
   */
  private long mDirtyFlags = -1L;

  public FragmentSavedOfferBarcodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSavedOfferBarcodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.descriptionText.setTag(null);
    this.expiresText.setTag(null);
    this.itemLayout.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.pointsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves the binding untouched and returns false; a non-Offer value for the item
    // id fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Offer Item) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;
    java.lang.String itemExpires = null;
    alnolia.client.minenex.com.offer.domain.model.Offer item = mItem;

    // Mask 0x3 covers both bits. For example, setItem right after construction leaves the flags at
    // 0x2 | 0x1 = 0x3, and a later invalidateAll alone leaves 0x2; either way the check passes and
    // every view is refreshed. With a null item the three strings stay null, so all three texts
    // and both tags are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.description
            itemDescription = item.getDescription();
            // read item.expires
            itemExpires = item.getExpires();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, itemExpires);
        this.itemLayout.setTag(item);
        this.mboundView1.setTag(item);
        // The points view shows the Offer's title, not a points value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
