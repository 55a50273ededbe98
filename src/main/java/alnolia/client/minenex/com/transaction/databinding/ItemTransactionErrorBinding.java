/*
 * Gives typed access to the item_transaction_error layout through two text views, a title and a
 * subtitle, which the protected constructor stores. Instances come from the static inflate
 * overloads, which build the view tree, or from bind, which wraps one already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the ones that take it. All of them use the same layout id.
 */
package alnolia.client.minenex.com.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.transaction.R;

public abstract class ItemTransactionErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorSubtitleText;

  @NonNull
  public final TextView errorTitleText;

  /**
   * The parameters come in the order subtitle then title, and the subclass must pass the views in
   * that order.
   */
  protected ItemTransactionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorSubtitleText, TextView errorTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSubtitleText = errorSubtitleText;
    this.errorTitleText = errorTitleText;
  }

  @NonNull
  public static ItemTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component; attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ItemTransactionErrorBinding>inflateInternal(inflater, R.layout.item_transaction_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTransactionErrorBinding>inflateInternal(inflater, R.layout.item_transaction_error, null, false, component);
  }

  public static ItemTransactionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it to this type.
    return (ItemTransactionErrorBinding)bind(component, view, R.layout.item_transaction_error);
  }
}
