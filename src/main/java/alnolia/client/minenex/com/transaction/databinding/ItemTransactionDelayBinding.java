/*
 * Gives typed access to the item_transaction_delay layout, which exposes no child views, only the
 * root through the base class. The static inflate overloads create the view tree, and bind wraps
 * one that already exists. The overloads without a component argument pass DataBindingUtil's
 * default component. Every path ends in ViewDataBinding with the same layout id.
 */
package alnolia.client.minenex.com.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.transaction.R;

public abstract class ItemTransactionDelayBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this type keeps no view fields.
   */
  protected ItemTransactionDelayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransactionDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemTransactionDelayBinding>inflateInternal(inflater, R.layout.item_transaction_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTransactionDelayBinding>inflateInternal(inflater, R.layout.item_transaction_delay, null, false, component);
  }

  public static ItemTransactionDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it to this type.
    return (ItemTransactionDelayBinding)bind(component, view, R.layout.item_transaction_delay);
  }
}
