/*
 * Gives typed access to the views of the fragment_transaction_list_load_item layout: a root
 * ConstraintLayout and a DotsProgressIndicator. Callers either build the view tree with one of the
 * static inflate overloads or wrap an existing view with bind. The overloads without a component
 * argument pass DataBindingUtil's default component on to the ones that take it. Every path ends
 * in ViewDataBinding with the same layout id. The concrete subclass finds the views and hands them
 * to the protected constructor, which stores them in the final fields.
 */
package alnolia.client.minenex.com.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator;
import alnolia.client.minenex.com.transaction.R;

public abstract class FragmentTransactionListLoadItemBinding extends ViewDataBinding {
  /**
   * Root container of the layout, set once by the constructor.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Progress dots of this row; the only view besides the root that this type exposes.
   */
  @NonNull
  public final DotsProgressIndicator loadMoreView;

  /**
   * Receives the views the subclass has already found; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected FragmentTransactionListLoadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, DotsProgressIndicator loadMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.loadMoreView = loadMoreView;
  }

  @NonNull
  public static FragmentTransactionListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component; attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListLoadItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_list_load_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionListLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListLoadItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_list_load_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTransactionListLoadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionListLoadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionListLoadItemBinding)bind(component, view, R.layout.fragment_transaction_list_load_item);
  }
}
