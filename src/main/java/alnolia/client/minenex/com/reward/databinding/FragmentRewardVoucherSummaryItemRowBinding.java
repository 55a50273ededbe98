/*
 * Binds the voucher summary row layout to a RewardRedemptionSelection. The abstract class holds
 * the row's three TextViews and the current item, and leaves setItem to a subclass. Its static
 * inflate and bind methods create or attach a binding for
 * fragment_reward_voucher_summary_item_row. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking overloads. Those overloads then go
 * through ViewDataBinding.inflateInternal or the base bind.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.reward.R;
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection;

public abstract class FragmentRewardVoucherSummaryItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView voucherPointsText;

  @NonNull
  public final TextView voucherQuantityText;

  @NonNull
  public final TextView voucherTitleText;

  /**
   * The item currently held. getItem returns it, and the subclass's setItem assigns it, so it
   * stays null until setItem is called.
   */
  @Bindable
  protected RewardRedemptionSelection mItem;

  /**
   * Takes the three TextViews that the subclass has already pulled out of the inflated layout.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentRewardVoucherSummaryItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView voucherPointsText, TextView voucherQuantityText,
      TextView voucherTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherPointsText = voucherPointsText;
    this.voucherQuantityText = voucherQuantityText;
    this.voucherTitleText = voucherTitleText;
  }

  public abstract void setItem(@Nullable RewardRedemptionSelection item);

  @Nullable
  public RewardRedemptionSelection getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRewardVoucherSummaryItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the row layout id to inflateInternal, so the returned binding always targets
   * fragment_reward_voucher_summary_item_row.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardVoucherSummaryItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardVoucherSummaryItemRowBinding>inflateInternal(inflater, R.layout.fragment_reward_voucher_summary_item_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentRewardVoucherSummaryItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardVoucherSummaryItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardVoucherSummaryItemRowBinding>inflateInternal(inflater, R.layout.fragment_reward_voucher_summary_item_row, null, false, component);
  }

  /**
   * Expects a view inflated from this row layout, because the overload below casts the base bind
   * result to this class.
   */
  public static FragmentRewardVoucherSummaryItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardVoucherSummaryItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRewardVoucherSummaryItemRowBinding)bind(component, view, R.layout.fragment_reward_voucher_summary_item_row);
  }
}
