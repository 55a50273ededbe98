/*
 * Abstract binding for the fragment_saved_offer_barcode_item layout, which shows one Offer as a
 * card. It exposes the description, expiry and points text views, the image view and the card as
 * final fields resolved once at construction, plus a bindable item whose setter is left to the
 * generated subclass. The static inflate and bind overloads reach the same layout id either with
 * DataBindingUtil's default component or with an explicit one.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentSavedOfferBarcodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expiresText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView pointsText;

  /**
   * Written by the subclass's setItem, which also schedules a rebind, and read back by getItem.
   */
  @Bindable
  protected Offer mItem;

  /**
   * Receives views already resolved from the inflated layout; the subclass picks each one out of
   * its mapped bindings array.
   */
  protected FragmentSavedOfferBarcodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText, ImageView imageView,
      CardView itemLayout, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.pointsText = pointsText;
  }

  /**
   * Accepts null; the implementing class then sets the bound texts and tags to null rather than
   * failing.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose views match this layout; when attachToRoot is true the root view is
    // also added to root.
    return ViewDataBinding.<FragmentSavedOfferBarcodeItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_barcode_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedOfferBarcodeItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_barcode_item, null, false, component);
  }

  public static FragmentSavedOfferBarcodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedOfferBarcodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavedOfferBarcodeItemBinding)bind(component, view, R.layout.fragment_saved_offer_barcode_item);
  }
}
