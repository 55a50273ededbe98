/*
 * Defines the public binding type for the saved piano offer card. It exposes final references to
 * three text views, a favourite image, an offer image, two guidelines and the card, plus the bound
 * Offer. The static inflate methods inflate the piano card layout and return a binding for it,
 * while bind wraps a view that is already inflated. The subclass implements setItem to store the
 * Offer and schedule the views to be refreshed.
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

public abstract class FragmentSavedOfferPianoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expiresText;

  @NonNull
  public final ImageView favouriteImage;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView pointsText;

  /**
   * Holds the Offer last passed to setItem, or null. Subclasses read it when binding.
   */
  @Bindable
  protected Offer mItem;

  /**
   * All view references are resolved once by the subclass from the inflated layout and cannot be
   * replaced later.
   */
  protected FragmentSavedOfferPianoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText,
      ImageView favouriteImage, Guideline guideLeft, Guideline guideRight, CardView itemLayout,
      ImageView offerImage, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.favouriteImage = favouriteImage;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.itemLayout = itemLayout;
    this.offerImage = offerImage;
    this.pointsText = pointsText;
  }

  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSavedOfferPianoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferPianoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the piano card layout. root is used as the parent only when attachToRoot is true.
    // Otherwise it only supplies layout parameters.
    return ViewDataBinding.<FragmentSavedOfferPianoItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_piano_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedOfferPianoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferPianoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSavedOfferPianoItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_piano_item, null, false, component);
  }

  public static FragmentSavedOfferPianoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedOfferPianoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only if the view is the root of the piano card layout.
    return (FragmentSavedOfferPianoItemBinding)bind(component, view, R.layout.fragment_saved_offer_piano_item);
  }
}
