/*
 * Holds the opt-in offer card's views, namely a call-to-action ProgressButton, description, expiry
 * and points texts, logo and offer images and a view button, together with the Offer they show.
 * Static inflate and bind methods pass this layout's resource id to the data binding library,
 * which builds the concrete subclass. setItem then gives that subclass an Offer to display.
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

public abstract class FragmentUnsavedOfferOptInItemBinding extends ViewDataBinding {
  public final ProgressButton ctaBtn;

  public final TextView descriptionText;

  public final TextView expiresText;

  public final CardView itemLayout;

  public final ImageView logoView;

  public final ImageView offerImage;

  public final TextView pointsText;

  public final Button viewBtn;

  /**
   * Bound Offer; getItem returns null until setItem supplies one.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The views come in the order in which the subclass casts its bindings array entries.
   */
  protected FragmentUnsavedOfferOptInItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton ctaBtn, TextView descriptionText, TextView expiresText,
      CardView itemLayout, ImageView logoView, ImageView offerImage, TextView pointsText,
      Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBtn = ctaBtn;
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.itemLayout = itemLayout;
    this.logoView = logoView;
    this.offerImage = offerImage;
    this.pointsText = pointsText;
    this.viewBtn = viewBtn;
  }

  /**
   * The subclass implements this by storing the Offer and scheduling a rebind.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  /**
   * Attaches the card to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUnsavedOfferOptInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferOptInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferOptInItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_opt_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsavedOfferOptInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferOptInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferOptInItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_opt_in_item, null, false, component);
  }

  /**
   * Builds the binding around an opt-in card view that is already inflated.
   */
  public static FragmentUnsavedOfferOptInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsavedOfferOptInItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnsavedOfferOptInItemBinding)bind(component, view, R.layout.fragment_unsaved_offer_opt_in_item);
  }
}
