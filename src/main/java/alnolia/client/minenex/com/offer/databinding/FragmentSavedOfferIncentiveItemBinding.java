/*
 * Defines the public face of a binding for the saved incentive offer card layout: final references
 * to its description text, header image, card and title text, plus the bound Offer. Callers create
 * an instance through the static inflate methods, which inflate that layout, or through bind,
 * which wraps an already-inflated view. The concrete subclass supplies setItem, which stores the
 * Offer and schedules the views to be refreshed from it.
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

public abstract class FragmentSavedOfferIncentiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView pointsText;

  /**
   * Written only through the subclass's setItem. getItem returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The view references are resolved by the subclass from the inflated hierarchy and passed in
   * here once. Because they are final, they cannot change for the binding's lifetime.
   */
  protected FragmentSavedOfferIncentiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ImageView headerImg, CardView itemLayout,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.headerImg = headerImg;
    this.itemLayout = itemLayout;
    this.pointsText = pointsText;
  }

  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The other overloads pass it in explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the incentive card layout into root. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSavedOfferIncentiveItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_incentive_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentSavedOfferIncentiveItemBinding>inflateInternal(inflater, R.layout.fragment_saved_offer_incentive_item, null, false, component);
  }

  public static FragmentSavedOfferIncentiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedOfferIncentiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the incentive card layout for the cast to the binding type to
    // succeed.
    return (FragmentSavedOfferIncentiveItemBinding)bind(component, view, R.layout.fragment_saved_offer_incentive_item);
  }
}
