/*
 * Abstract binding for the fragment_saved_offer_coalition_item layout, which presents one Offer
 * using an offer image and a logo image. It holds eight views as final fields, including two
 * ConstraintLayout guidelines, and a bindable item whose setter is supplied by the implementing
 * class. The inflate and bind overloads mirror the other saved-offer bindings and differ only in
 * the layout id they pass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentSavedOfferCoalitionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expiresText;

  @NonNull
  public final Guideline imgLeft;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final Guideline logoRight;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView pointsText;

  /**
   * Current Offer for this card; getItem returns it as last stored by the implementing class, or
   * null before any item is set.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The three text views, two guidelines and two image views share types, so swapped arguments
   * from a caller would compile yet bind the wrong views.
   */
  protected FragmentSavedOfferCoalitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText, Guideline imgLeft,
      CardView itemLayout, Guideline logoRight, ImageView logoView, ImageView offerImage,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.imgLeft = imgLeft;
    this.itemLayout = itemLayout;
    this.logoRight = logoRight;
    this.logoView = logoView;
    this.offerImage = offerImage;
    this.pointsText = pointsText;
  }

  /**
   * Abstract; the implementing class decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot true adds the card to that parent immediately.
    return ViewDataBinding.<FragmentSavedOfferCoalitionItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_coalition_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferCoalitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedOfferCoalitionItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_coalition_item, null, false, component);
  }

  public static FragmentSavedOfferCoalitionItemBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters registered there apply to this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedOfferCoalitionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from inflating this layout.
    return (FragmentSavedOfferCoalitionItemBinding)bind(component, view, R.layout.fragment_saved_offer_coalition_item);
  }
}
