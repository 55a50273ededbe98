/*
 * Gives typed access to the views of the item_brand layout and to a bindable Brand item. The
 * static inflate and bind methods all pass R.layout.item_brand to the data binding library. They
 * either inflate a fresh view tree or wrap a view that already exists. The overloads without a
 * component use the library's default component. A concrete subclass supplies setItem and decides
 * how the item is written into the views.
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

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem, which also marks the binding dirty. getItem just returns
   * it, and it may be null.
   */
  @Bindable
  protected Brand mItem;

  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemLayout, ImageView logoImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.logoImg = logoImg;
    this.title = title;
  }

  public abstract void setItem(@Nullable Brand item);

  @Nullable
  public Brand getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
