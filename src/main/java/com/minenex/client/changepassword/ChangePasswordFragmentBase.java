/*
 * Hilt base for a change-password fragment: it wraps the base context and layout inflater with
 * Hilt's component context, lazily builds one FragmentComponentManager, and injects the fragment
 * on first attach. Both onAttach overloads call ensureInjected and then inject at most once, so
 * whichever runs first does the injection.
 */
package com.minenex.client.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment;

public abstract class ChangePasswordFragmentBase extends ActionFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Hilt context wrapper, null until ensureInjected first runs.
    */
   private ContextWrapper fragmentManager;
   /**
    * Read from FragmentGetContextFix; when true, getContext skips its early null return.
    */
   private boolean contextReady;
   /**
    * volatile so the unlocked check in generatedComponent sees a fully built manager.
    */
   private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   private void ensureInjected() {
      if (this.fragmentManager == null) {
         this.fragmentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final Context getContext() {
      // Before attach this returns null unless contextReady is set.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureInjected();
         return this.fragmentManager;
      }
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      // The second check under lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureInjected();
      // The cast means only an AccountChangePasswordFragment can be injected; any other subclass
      // throws ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((ChangePasswordInjector)generatedComponent()).inject((AccountChangePasswordFragment)this);
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get a context tied to this fragment's component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.fragmentManager;
      boolean sameContext;
      // sameContext is false only if a wrapper already exists for a different activity; checkState
      // then throws IllegalStateException.
      if (context != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureInjected();
      if (!this.injected) {
         this.injected = true;
         ((ChangePasswordInjector)generatedComponent()).inject((AccountChangePasswordFragment)this);
      }

   }
}
