/*
 * One click listener class serving two screens, chosen by kind: kind 0 forwards to the
 * change-password save handler, and any other kind goes to the voucher call-to-action handler. The
 * fields are loosely typed slots whose contents depend on which constructor ran, and onClick casts
 * them back.
 */
package com.minenex.client.changepassword;

import android.view.KeyEvent;
import android.view.View;

import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.callbacks.OfferViewsKt;
import com.minenex.client.offers2.Offer;

import alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout;
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class PasswordClickListener implements View.OnClickListener {
   public final KeyEvent.Callback receiver;
   public final Object argument;
   public final Object value;
   public final ProgressButton button;
   /**
    * Set to 0 by the password constructor and 1 by the offer constructor; onClick's default branch
    * handles every value except 0.
    */
   public final int kind;

   public PasswordClickListener(PasswordLayout passwordLayout, AccountChangePasswordFragment view, NectarEditText oldPassword, ProgressButton submitButton) {
      this.kind = 0;
      this.receiver = passwordLayout;
      this.argument = view;
      // value holds the old-password field here but the button text in the other constructor, so
      // onClick casts it according to kind.
      this.value = oldPassword;
      this.button = submitButton;
   }

   public PasswordClickListener(OfferDetailLauncher launcher, Offer offer, ProgressButton button, String buttonText) {
      this.kind = 1;
      this.receiver = launcher;
      this.argument = offer;
      this.button = button;
      this.value = buttonText;
   }

   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            AccountChangePasswordFragment.onSaveClicked$lambda$2((PasswordLayout)this.receiver, (AccountChangePasswordFragment)this.argument, (NectarEditText)this.value, this.button);
            break;
         default:
            OfferViewsKt.applyGetVoucherCtaBtn((OfferDetailLauncher)this.receiver, (Offer)this.argument, this.button, (String)this.value);
      }

   }
}
