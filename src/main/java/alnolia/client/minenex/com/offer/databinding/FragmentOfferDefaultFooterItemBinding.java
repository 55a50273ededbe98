/*
 * Entry points for a data-binding object tied to the fragment_offer_default_footer_item layout,
 * which exposes no views or variables. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil's default component and forwards to its deprecated twin, which passes the layout
 * id to ViewDataBinding's inflateInternal or bind.
 */
package alnolia.client.minenex.com.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.offer.R;

public abstract class FragmentOfferDefaultFooterItemBinding extends ViewDataBinding {
  protected FragmentOfferDefaultFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOfferDefaultFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDefaultFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentOfferDefaultFooterItemBinding>inflateInternal(inflater, R.layout.fragment_offer_default_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDefaultFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDefaultFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root view is created without parent-derived layout parameters and
    // left detached.
    return ViewDataBinding.<FragmentOfferDefaultFooterItemBinding>inflateInternal(inflater, R.layout.fragment_offer_default_footer_item, null, false, component);
  }

  public static FragmentOfferDefaultFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDefaultFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id picks
    // which binding class is built.
    return (FragmentOfferDefaultFooterItemBinding)bind(component, view, R.layout.fragment_offer_default_footer_item);
  }
}
