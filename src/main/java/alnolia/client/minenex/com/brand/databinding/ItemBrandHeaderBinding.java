/*
 * Exposes the two views of the item_brand_header layout, the root ConstraintLayout and
 * totalNumberText, and has no bindable variable. Its static inflate and bind overloads all pass
 * R.layout.item_brand_header to the data binding library. The variants without a component use the
 * default component, and the variants without a parent inflate the view detached. Any text in
 * totalNumberText has to be set on the view directly, because the layout has no variable to drive
 * it.
 */
package alnolia.client.minenex.com.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.brand.R;

public abstract class ItemBrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView totalNumberText;

  protected ItemBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView totalNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.totalNumberText = totalNumberText;
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandHeaderBinding>inflateInternal(inflater, R.layout.item_brand_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return ViewDataBinding.<ItemBrandHeaderBinding>inflateInternal(inflater, R.layout.item_brand_header, null, false, component);
  }

  public static ItemBrandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandHeaderBinding)bind(component, view, R.layout.item_brand_header);
  }
}
