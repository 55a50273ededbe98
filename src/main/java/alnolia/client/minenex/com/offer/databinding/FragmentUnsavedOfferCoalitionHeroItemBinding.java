/*
 * Defines the public binding for the unsaved coalition hero card. It exposes final references to
 * three text views, a guideline, a logo and an offer image, a ProgressButtonInverse save button, a
 * plain view button, the card, and the bound Offer. Instances come from the static inflate
 * methods, which inflate the hero layout, or from bind, which wraps an existing root view. The
 * subclass's setItem stores the Offer and queues a refresh of the bound views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonInverse;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentUnsavedOfferCoalitionHeroItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView expiresText;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView pointsText;

  /**
   * A ProgressButtonInverse rather than a plain Button. The subclass only locates it by id and
   * binds no data to it.
   */
  @NonNull
  public final ProgressButtonInverse saveBtn;

  @NonNull
  public final Button viewBtn;

  /**
   * Holds the last Offer passed to setItem, or null. It is readable through getItem.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The subclass resolves every view from the inflated hierarchy and passes them in once. The
   * references are final afterwards.
   */
  protected FragmentUnsavedOfferCoalitionHeroItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText, Guideline guideLeft,
      CardView itemLayout, ImageView logoView, ImageView offerImage, TextView pointsText,
      ProgressButtonInverse saveBtn, Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.guideLeft = guideLeft;
    this.itemLayout = itemLayout;
    this.logoView = logoView;
    this.offerImage = offerImage;
    this.pointsText = pointsText;
    this.saveBtn = saveBtn;
    this.viewBtn = viewBtn;
  }

  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentUnsavedOfferCoalitionHeroItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferCoalitionHeroItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the hero layout under root. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentUnsavedOfferCoalitionHeroItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_coalition_hero_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsavedOfferCoalitionHeroItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferCoalitionHeroItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentUnsavedOfferCoalitionHeroItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_coalition_hero_item, null, false, component);
  }

  public static FragmentUnsavedOfferCoalitionHeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsavedOfferCoalitionHeroItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of the hero layout.
    return (FragmentUnsavedOfferCoalitionHeroItemBinding)bind(component, view, R.layout.fragment_unsaved_offer_coalition_hero_item);
  }
}
