/*
 * Holds typed references to the views of the coalition offer card layout and to the Offer the card
 * shows, and gives static entry points that build a binding from a layout inflater or from a view
 * that is already inflated. Each entry point passes this layout's resource id to the data binding
 * library, which returns the concrete subclass for the layout. Callers then hand an Offer to
 * setItem, and the subclass writes its fields into the views. The view fields are final and set
 * once in the constructor, so they stay valid for the life of the binding.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentUnsavedOfferCoalitionItemBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView expiresText;

  public final CardView itemLayout;

  public final ImageView logoView;

  public final ImageView offerImage;

  public final TextView pointsText;

  public final ProgressButton saveBtn;

  public final Button viewBtn;

  /**
   * Offer last handed to setItem; getItem returns it as is, so it is null until an Offer is set or
   * after null is set.
   */
  @Bindable
  protected Offer mItem;

  /**
   * Receives views already found in the inflated tree, in the order the subclass casts them; the
   * subclass passes zero for _localFieldCount because it observes no fields.
   */
  protected FragmentUnsavedOfferCoalitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText, CardView itemLayout,
      ImageView logoView, ImageView offerImage, TextView pointsText, ProgressButton saveBtn,
      Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.itemLayout = itemLayout;
    this.logoView = logoView;
    this.offerImage = offerImage;
    this.pointsText = pointsText;
    this.saveBtn = saveBtn;
    this.viewBtn = viewBtn;
  }

  /**
   * The subclass implements this by storing the Offer, marking it dirty and scheduling a rebind.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated card is
   * added to root.
   */
  @NonNull
  public static FragmentUnsavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferCoalitionItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_coalition_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card gets no parent layout parameters and the caller must
   * attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferCoalitionItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_coalition_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the coalition item layout, using the default binding
   * component.
   */
  public static FragmentUnsavedOfferCoalitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsavedOfferCoalitionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnsavedOfferCoalitionItemBinding)bind(component, view, R.layout.fragment_unsaved_offer_coalition_item);
  }
}
