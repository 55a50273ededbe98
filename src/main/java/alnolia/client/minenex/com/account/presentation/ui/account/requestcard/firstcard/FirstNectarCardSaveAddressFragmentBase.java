package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.compat.ContextUtils;
import com.minenex.client.util.Preconditions;
import com.minenex.client.managers.ComponentManager;
import com.minenex.client.managers.ContextWrappers;
import com.minenex.client.cardrequest.CardRequestFragment;
import com.minenex.client.cardrequest.SaveAddressInjector;

/**
 * Base class for the hilt FirstNectarCardSaveAddressFragment.
 */
public abstract class FirstNectarCardSaveAddressFragmentBase extends CardRequestFragment {
  private ContextWrappers.ComponentContext fragmentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  /**
   * Wraps only on the first call; fragmentContext is never cleared, so every later attach reuses
   * it.
   */
  private void ensureContext() {
    if (fragmentContext == null) {
      fragmentContext = ComponentManager.wrapContext(super.getContext(), this);
      hasParentContext = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context, unless an earlier ensureContext set
    // hasParentContext.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }

    this.ensureContext();
    return fragmentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Each onAttach overload calls injectOnce, and its flag means injection runs once per
    // instance.
    this.injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the wrapped context.
    return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
  }

  @Override
  protected final void injectOnce(){
    if(!injected){
      // The cast means FirstNectarCardSaveAddressFragment is the only subclass allowed.
      injected = true;
      ((SaveAddressInjector)this.generatedComponent()).inject((FirstNectarCardSaveAddressFragment)this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrappers.ComponentContext fragmentContext = this.fragmentContext;
    // The wrapper from the first attach is kept, so attaching to another activity must fail.
    Preconditions.checkState(
            fragmentContext == null || ComponentManager.findActivity(fragmentContext) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    this.ensureContext();
    this.injectOnce();
  }

}
