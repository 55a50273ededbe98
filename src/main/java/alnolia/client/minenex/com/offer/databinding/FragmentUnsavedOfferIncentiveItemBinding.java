/*
 * Typed holder for the incentive offer card. It keeps one final reference for each of its fifteen
 * views, among them two ProgressButtons, the reveal and view buttons, three constraint layouts and
 * a guideline, together with the bound Offer. Its static inflate and bind methods pass this
 * layout's resource id to the data binding library, which returns the concrete subclass for the
 * incentive layout. Callers give the card an Offer through setItem, and the subclass turns it into
 * texts and button visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentUnsavedOfferIncentiveItemBinding extends ViewDataBinding {
  public final ImageView blobImg;

  public final TextView descriptionText;

  public final Guideline guideRight;

  public final ImageView headerImg;

  public final CardView itemLayout;

  public final ConstraintLayout leftBtn;

  public final ProgressButton notBtn;

  public final TextView pointsText;

  public final Button revealBtn;

  public final ProgressButton saveBtn;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ConstraintLayout topView;

  public final ConstraintLayout underneathView;

  public final Button viewBtn;

  /**
   * Current Offer; it is null until setItem is called, and getItem returns it unchanged.
   */
  @Bindable
  protected Offer mItem;

  /**
   * Takes fifteen views in a fixed order that the subclass matches when it casts its bindings
   * array; the subclass passes zero for _localFieldCount.
   */
  protected FragmentUnsavedOfferIncentiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blobImg, TextView descriptionText, Guideline guideRight,
      ImageView headerImg, CardView itemLayout, ConstraintLayout leftBtn, ProgressButton notBtn,
      TextView pointsText, Button revealBtn, ProgressButton saveBtn, TextView subtitleText,
      TextView titleText, ConstraintLayout topView, ConstraintLayout underneathView, Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blobImg = blobImg;
    this.descriptionText = descriptionText;
    this.guideRight = guideRight;
    this.headerImg = headerImg;
    this.itemLayout = itemLayout;
    this.leftBtn = leftBtn;
    this.notBtn = notBtn;
    this.pointsText = pointsText;
    this.revealBtn = revealBtn;
    this.saveBtn = saveBtn;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topView = topView;
    this.underneathView = underneathView;
    this.viewBtn = viewBtn;
  }

  /**
   * Abstract here; the subclass stores the Offer, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated card is added to
   * root.
   */
  @NonNull
  public static FragmentUnsavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component to the library together with the incentive layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferIncentiveItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_incentive_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferIncentiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferIncentiveItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_incentive_item, null, false, component);
  }

  /**
   * Binds an existing view inflated from the incentive layout instead of inflating a new one.
   */
  public static FragmentUnsavedOfferIncentiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsavedOfferIncentiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnsavedOfferIncentiveItemBinding)bind(component, view, R.layout.fragment_unsaved_offer_incentive_item);
  }
}
