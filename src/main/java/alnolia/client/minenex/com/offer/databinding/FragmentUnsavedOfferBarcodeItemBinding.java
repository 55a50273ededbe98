/*
 * Data-binding base for a card that shows one Offer. It holds typed references to the card's views
 * and the bound offer. Static methods create an instance either by inflating the layout
 * fragment_unsaved_offer_barcode_item or by binding a view that is already inflated. Every inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to its
 * twin, so only the twins reach ViewDataBinding. Subclasses supply setItem, which writes mItem and
 * schedules the view refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.offer.R;
import alnolia.client.minenex.com.offer.domain.model.Offer;

public abstract class FragmentUnsavedOfferBarcodeItemBinding extends ViewDataBinding {
  /**
   * Offer currently bound. The subclass's setItem writes it and getItem reads it back; it is null
   * until one is set.
   */
  @Bindable
  protected Offer mItem;

  public final TextView descriptionText;

  public final TextView expiresText;

  public final ImageView imageView;

  public final CardView itemLayout;

  public final ConstraintLayout leftBtn;

  public final ProgressButton notBtn;

  public final TextView pointsText;

  public final ProgressButton saveBtn;

  public final Button viewBtn;

  /**
   * The subclass has already looked up every view, so this constructor only stores them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentUnsavedOfferBarcodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView expiresText, ImageView imageView,
      CardView itemLayout, ConstraintLayout leftBtn, ProgressButton notBtn, TextView pointsText,
      ProgressButton saveBtn, Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.expiresText = expiresText;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.leftBtn = leftBtn;
    this.notBtn = notBtn;
    this.pointsText = pointsText;
    this.saveBtn = saveBtn;
    this.viewBtn = viewBtn;
  }

  /**
   * Implementations store the offer and request a rebind, so the views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentUnsavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root view
   * is not yet added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferBarcodeItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_barcode_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentUnsavedOfferBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsavedOfferBarcodeItemBinding>inflateInternal(inflater, R.layout.fragment_unsaved_offer_barcode_item, null, false, component);
  }

  public static FragmentUnsavedOfferBarcodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsavedOfferBarcodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for view, so view must come
    // from this layout for the cast to hold.
    return (FragmentUnsavedOfferBarcodeItemBinding)bind(component, view, R.layout.fragment_unsaved_offer_barcode_item);
  }
}
