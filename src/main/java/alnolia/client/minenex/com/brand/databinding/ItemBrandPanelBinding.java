/*
 * Gives typed access to the four views of the item_brand_panel layout (brand image, card, logo and
 * title text) plus a bindable Brand item. The inflate and bind overloads pass
 * R.layout.item_brand_panel to the data binding library. They use the default component when none
 * is given and inflate the view detached when no parent is passed. setItem is left to a concrete
 * subclass, which decides which views the item updates, and getItem just returns the stored value.
 */
package alnolia.client.minenex.com.brand.databinding;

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

import alnolia.client.minenex.com.brand.R;
import alnolia.client.minenex.com.brand.domain.model.Brand;

public abstract class ItemBrandPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass assigns it; getItem returns it as it is.
   */
  @Bindable
  protected Brand mItem;

  protected ItemBrandPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, CardView itemLayout, ImageView logoView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.itemLayout = itemLayout;
    this.logoView = logoView;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable Brand item);

  @Nullable
  public Brand getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still wraps
    // the inflated layout's own root view.
    return ViewDataBinding.<ItemBrandPanelBinding>inflateInternal(inflater, R.layout.item_brand_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandPanelBinding>inflateInternal(inflater, R.layout.item_brand_panel, null, false, component);
  }

  public static ItemBrandPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, so no inflation happens.
    return (ItemBrandPanelBinding)bind(component, view, R.layout.item_brand_panel);
  }
}
