/*
 * Binds the fragment_reward_redemption_footer_item layout to two typed view references, a root
 * ConstraintLayout and a Button. The abstract class holds the views and offers static inflate and
 * bind entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * into ViewDataBinding with the layout's resource id. A subclass such as
 * FragmentRewardRedemptionFooterItemBindingImpl supplies the binding behaviour.
 */
package alnolia.client.minenex.com.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.reward.R;

// fields: itemLayout, rewardNextStepBtn
public abstract class FragmentRewardRedemptionFooterItemBinding extends ViewDataBinding {
  /**
   * Root of the bound layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Taken from binding slot 1 in the subclass.
   */
  @NonNull
  public final Button rewardNextStepBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding together with the root view.
   */
  protected FragmentRewardRedemptionFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, Button rewardNextStepBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.rewardNextStepBtn = rewardNextStepBtn;
  }

  @NonNull
  public static FragmentRewardRedemptionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. As with LayoutInflater, attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reward_redemption_footer_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRewardRedemptionFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed Object, so nothing at compile time ties it to DataBindingComponent.
    return ViewDataBinding.<FragmentRewardRedemptionFooterItemBinding>inflateInternal(inflater, R.layout.fragment_reward_redemption_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardRedemptionFooterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reward_redemption_footer_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRewardRedemptionFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardRedemptionFooterItemBinding>inflateInternal(inflater, R.layout.fragment_reward_redemption_footer_item, null, false, component);
  }

  public static FragmentRewardRedemptionFooterItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRewardRedemptionFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id and casts the result, so the view must
    // belong to this layout for the cast to hold.
    return (FragmentRewardRedemptionFooterItemBinding)bind(component, view, R.layout.fragment_reward_redemption_footer_item);
  }
}
