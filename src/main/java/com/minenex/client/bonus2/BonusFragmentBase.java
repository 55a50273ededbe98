/*
 * Base for a fragment that must be an OverlayFragment: it wraps the host context, lazily builds a
 * FragmentComponentManager and injects the fragment through BonusFragmentInjector. Each onAttach
 * overload calls super first, then ensureComponentContext, then injects if the injected flag is
 * still false. getContext, the cloned layout inflater and the default ViewModel factory all go
 * through Hilt helpers bound to this fragment. The wrapper and the injected flag are set once and
 * never reset here.
 */
package com.minenex.client.bonus2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.BaseFragment;

public abstract class BonusFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager
{
	private android.content.ContextWrapper componentContext;
	private boolean contextChecked;
	/**
	 * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
	 */
	private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	private void ensureComponentContext()
	{
		if (componentContext == null)
		{
			// Built from super.getContext(), so it must run after super.onAttach; nothing clears
			// it, so the first wrapper is kept for the instance's life.
			componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
		// Returns null only while detached with the fix flag off; with the flag on, the wrapper
		// from an earlier attach is still returned after detach.
		if (super.getContext() == null && !contextChecked)
		{
			return null;
		}
		else
		{
			ensureComponentContext();
			return componentContext;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// The superclass factory is passed as the fallback for the Hilt fragment factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked creation: only the first caller to find the field null builds the
		// manager, and later calls skip the lock.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		ensureComponentContext();
		// Injection happens at most once per instance, even if both overloads run or the fragment
		// is attached again.
		if (!injected)
		{
			// The cast throws ClassCastException unless the concrete subclass is an
			// OverlayFragment.
			injected = true;
			((BonusFragmentInjector) generatedComponent())
					.injectBonusFragment((OverlayFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated by this fragment get the context from createContextWrapper instead of the original.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Read before ensureComponentContext so the check sees any wrapper from an earlier attach;
		// on a first attach it is null and the check passes.
		final android.content.ContextWrapper cc = componentContext;
		// Fails with this message when a stored context's findActivity result differs from the new
		// activity.
		dagger.hilt.internal.Preconditions.checkState(cc == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cc) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentContext();
		if (!injected)
		{
			injected = true;
			((BonusFragmentInjector) generatedComponent()).injectBonusFragment((OverlayFragment) this);
		}
	}
}
