/*
 * Binds the saved voucher list item layout to a VoucherItemList. The abstract class holds the
 * row's views: the CardView root, two nested ConstraintLayouts, a sponsor ImageView and two
 * TextViews. It also holds the current item, while setItem is left to a subclass. The static
 * inflate and bind overloads without a component fall back to DataBindingUtil's default component.
 * The overloads that take a component create or attach a binding for
 * fragment_saved_voucher_list_item.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.reward.R;
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList;

public abstract class FragmentSavedVoucherListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiryText;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final ConstraintLayout sponsorLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView voucherTitleText;

  /**
   * The item currently bound. It stays null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected VoucherItemList mItem;

  /**
   * Receives every view already resolved by the subclass. Each one is stored in a public final
   * field, so callers can reach the views directly.
   */
  protected FragmentSavedVoucherListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expiryText, CardView itemLayout, ImageView sponsorImg,
      ConstraintLayout sponsorLayout, ConstraintLayout topLayout, TextView voucherTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryText = expiryText;
    this.itemLayout = itemLayout;
    this.sponsorImg = sponsorImg;
    this.sponsorLayout = sponsorLayout;
    this.topLayout = topLayout;
    this.voucherTitleText = voucherTitleText;
  }

  public abstract void setItem(@Nullable VoucherItemList item);

  @Nullable
  public VoucherItemList getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated item is added to root. With false, root only supplies
   * layout parameters, which suits list adapters that add the view later.
   */
  @NonNull
  public static FragmentSavedVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedVoucherListItemBinding>inflateInternal(inflater, R.layout.fragment_saved_voucher_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSavedVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses fragment_saved_voucher_list_item, whatever component is passed.
    return ViewDataBinding.<FragmentSavedVoucherListItemBinding>inflateInternal(inflater, R.layout.fragment_saved_voucher_list_item, null, false, component);
  }

  /**
   * The view must come from fragment_saved_voucher_list_item, because the overload below casts the
   * base bind result to this class.
   */
  public static FragmentSavedVoucherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedVoucherListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavedVoucherListItemBinding)bind(component, view, R.layout.fragment_saved_voucher_list_item);
  }
}
