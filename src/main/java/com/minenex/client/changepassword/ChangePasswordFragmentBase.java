package com.minenex.client.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.I8.h;
import com.minenex.client.W1.n0;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment;

public abstract class ChangePasswordFragmentBase extends ActionFragment implements com.minenex.client.L8.b {
   private h.a fragmentManager;
   private boolean contextReady;
   private volatile com.minenex.client.I8.f componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   private void ensureInjected() {
      // Built only once; later calls keep the first wrapper even if super.getContext() changes.
      if (this.fragmentManager == null) {
         this.fragmentManager = com.minenex.client.I8.f.b(super.getContext(), this);
         this.contextReady = com.minenex.client.E8.a.a(super.getContext());
      }

   }

   public final Context getContext() {
      // Returns null only while there is no base context and contextReady is false; otherwise it
      // builds the wrapper and returns it.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureInjected();
         return this.fragmentManager;
      }
   }

   public final n0.b getDefaultViewModelProviderFactory() {
      return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object j() {
      // Double-checked locking; componentManager is volatile so another thread never sees a
      // half-built instance.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new com.minenex.client.I8.f(this);
            }
         }
      }

      return this.componentManager.j();
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureInjected();
      // The injected flag is shared by both onAttach overloads, so inject runs only once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         ((ChangePasswordInjector)this.j()).inject((AccountChangePasswordFragment)this);
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext returns a new inflater, leaving the superclass inflater unchanged.
      return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      h.a context = this.fragmentManager;
      boolean sameContext;
      // sameContext is false only when a wrapper already exists and was built for a different
      // activity.
      if (context != null && com.minenex.client.I8.f.d(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      com.minenex.client.I5.b.m(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureInjected();
      if (!this.injected) {
         this.injected = true;
         ((ChangePasswordInjector)this.j()).inject((AccountChangePasswordFragment)this);
      }

   }
}
