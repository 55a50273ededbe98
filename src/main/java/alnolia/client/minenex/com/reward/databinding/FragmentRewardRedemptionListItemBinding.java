/*
 * Typed view holder for the fragment_reward_redemption_list_item layout, plus a bindable
 * RewardDetails item. It exposes nine view references and a getter for the item, while setItem is
 * left abstract for the subclass that runs the binding. The static inflate and bind methods work
 * as in the footer binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the others call ViewDataBinding with this layout's
 * resource id.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.reward.R;
import alnolia.client.minenex.com.reward.domain.model.RewardDetails;

// fields: topLayout, descriptionText, accumulatorLayout, accumulatorInternalLayout, decrementButton, accumulationValue, incrementButton, voucherTitleText
// variables: item
public abstract class FragmentRewardRedemptionListItemBinding extends ViewDataBinding {
  /**
   * Each view is final and assigned once in the constructor; the subclass maps each one from a
   * binding slot, for example this one from slot 7.
   */
  @NonNull
  public final TextView accumulationValue;

  @NonNull
  public final ConstraintLayout accumulatorInternalLayout;

  @NonNull
  public final ConstraintLayout accumulatorLayout;

  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton incrementButton;

  /**
   * Root CardView, slot 0 in the subclass, which stores the bound item in this view's tag.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Receives the item's description text when the subclass runs its bindings.
   */
  @NonNull
  public final TextView voucherTitleText;

  /**
   * Current item, which is null until setItem is called; a null item leaves the title text null.
   */
  @Bindable
  protected RewardDetails mItem;

  /**
   * The views arrive in alphabetical parameter order rather than slot order, so the subclass must
   * pass its binding slots in exactly this order.
   */
  protected FragmentRewardRedemptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accumulationValue,
      ConstraintLayout accumulatorInternalLayout, ConstraintLayout accumulatorLayout,
      ImageButton decrementButton, TextView descriptionText, ImageButton incrementButton,
      CardView itemLayout, ConstraintLayout topLayout, TextView voucherTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulationValue = accumulationValue;
    this.accumulatorInternalLayout = accumulatorInternalLayout;
    this.accumulatorLayout = accumulatorLayout;
    this.decrementButton = decrementButton;
    this.descriptionText = descriptionText;
    this.incrementButton = incrementButton;
    this.itemLayout = itemLayout;
    this.topLayout = topLayout;
    this.voucherTitleText = voucherTitleText;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable RewardDetails item);

  @Nullable
  public RewardDetails getItem() {
    // Returns the last value given to setItem without triggering a binding.
    return mItem;
  }

  @NonNull
  public static FragmentRewardRedemptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reward_redemption_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRewardRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed Object, so nothing at compile time checks it against
    // DataBindingComponent.
    return ViewDataBinding.<FragmentRewardRedemptionListItemBinding>inflateInternal(inflater, R.layout.fragment_reward_redemption_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reward_redemption_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRewardRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRedemptionListItemBinding>inflateInternal(inflater, R.layout.fragment_reward_redemption_list_item, null, false, component);
  }

  public static FragmentRewardRedemptionListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRewardRedemptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts ViewDataBinding's result to this type, so the view must belong to this layout.
    return (FragmentRewardRedemptionListItemBinding)bind(component, view, R.layout.fragment_reward_redemption_list_item);
  }
}
