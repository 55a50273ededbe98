/*
 * Dispatches a click to one of twenty-three behaviours selected by the id given at construction,
 * casting the single captured object to the type that case needs. Most cases call a method on that
 * object, forward to a static handler, finish an activity or navigate by a fixed action id. A few
 * do more inline, such as building and sending a library UI event or rewriting a set of rating
 * preferences in one batch. Unlike the other listeners in this package, the constructor takes the
 * object first and the id second, and there is no second captured object.
 */
package com.minenex.client.category;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.accountflow.ActionFragment;
import com.minenex.client.audio.LinkOpener;
import com.minenex.client.registration3.CardInputScreen;
import com.minenex.client.howoffers3.UnsavedCoalitionOffersFragment;
import com.minenex.client.fragmentext.FragmentExtensions;
import com.minenex.client.howtouse2.HowToUseTracker;
import com.minenex.client.info.InfoFragment;
import androidx.navigation.ActionOnlyNavDirections;
import com.minenex.client.navigationext.NavigationExtensions;
import com.minenex.client.nectarprices.NectarPricesAdapter;
import com.minenex.client.sheets.DigitalReceiptBottomSheet;
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity;
import com.minenex.client.rewards.TwoFactorFragment;
import com.minenex.client.registration.error.ErrorVerifyAnalogueFragment;
import com.minenex.client.appbar.WalletCardFragment;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.fragment.A;
import com.lansano.otpublishers.headless.UI.fragment.X;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.ChangePhoneNumberFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.TermsViewHolder;
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivityDigitalReceipts;

// Routes a click to the handler selected by id, passing the captured object.
public final class ClickListenerE implements View.OnClickListener {
   /**
    * Ids 0 to 21 pick a case; every other value, including a negative one, runs the prices
    * adapter's learn-more handler.
    */
   public final int id;
   public final Object instance;

   /**
    * The argument order is (instance, id), the reverse of the other listeners here, so callers
    * copying from those must swap it.
    */
   public ClickListenerE(Object instance, int id) {
      this.id = id;
      this.instance = instance;
   }

   @Override
   public final void onClick(View v) {
      switch (this.id) {
         case 0: {
            HowToUseTracker adapterListener = (HowToUseTracker)this.instance;
            adapterListener.onCoalitionClick();
            break;
         }
         case 1: {
            UpgradeActivity activity = (UpgradeActivity)this.instance;
            LinkOpener.openMarketLink(activity, "https://play.google.com/store/apps/details?id=com.ga.loyalty.android.nectar.activities");
            break;
         }
         case 2: {
            A fragment = (A)this.instance;
            fragment.a();
            break;
         }
         case 3: {
            X fragment = (X)this.instance;
            com.lansano.otpublishers.headless.Internal.Event.b uiEvent = new com.lansano.otpublishers.headless.Internal.Event.b(16);
            // The event carries a value read from the fragment and the switch state as 1 when
            // checked or 0 otherwise, computed at click time.
            uiEvent.b = fragment.D0;
            uiEvent.c = fragment.W.isChecked() ? 1 : 0;
            com.lansano.otpublishers.headless.Internal.Event.a eventListener = fragment.Q0;
            // With no listener set, the event is dropped and only a log line is written; nothing
            // is retried or queued for later.
            if (eventListener != null) {
               eventListener.a(uiEvent);
            } else {
               OTLogger.b(6, "OneTrust",
                  "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
            break;
         }
         case 4: {
            ActionFragment fragment = (ActionFragment)this.instance;
            fragment.handleActionClick();
            break;
         }
         case 5: {
            AccountFeedbackFragment fragment = (AccountFeedbackFragment)this.instance;
            // Only the fixed action id is passed, so no arguments travel to the destination.
            NavigationExtensions.navigateSafely(FragmentExtensions.navControllerOf(fragment), new ActionOnlyNavDirections(R.id.toFeedbackRate));
            break;
         }
         case 6:
            ChangePhoneNumberFragment.onChangeNumberClick((ChangePhoneNumberFragment)this.instance);
            break;
         case 7:
            RelinkNewCardActivity.onRelinkClick((RelinkNewCardActivity)this.instance);
            break;
         case 8: {
            FirstNectarCardFragment fragment = (FirstNectarCardFragment)this.instance;
            // Like case 5, this navigates with a bare action id and passes no arguments.
            NavigationExtensions.navigateSafely(FragmentExtensions.navControllerOf(fragment), new ActionOnlyNavDirections(R.id.toConfirmAddress));
            break;
         }
         case 9: {
            DebugActivity activity = (DebugActivity)this.instance;
            // All six writes go through one editor and one apply(), so they reach the in-memory
            // preferences together and are saved to disk asynchronously. The values set here, such
            // as both timestamps at 0L and the decline count at 0, replace whatever was stored
            // before.
            SharedPreferences.Editor editor = activity.sharedPreferences.edit();
            editor.putBoolean("RATE_HAS_EARNED_POINTS", true);
            editor.putInt("RATE_HAS_USED_APP", 2);
            editor.putBoolean("RATE_SHOULD_TRIGGER", true);
            editor.putLong("RATE_RATING_TIMESTAMP", 0L);
            editor.putLong("RATE_SAW_DIALOG_TIMESTAMP", 0L);
            editor.putInt("RATE_DECLINE_COUNT", 0);
            editor.apply();
            break;
         }
         case 10:
            TrackerCampaignComponentsActivity.onBackClick((TrackerCampaignComponentsActivity)this.instance);
            break;
         case 11:
            CategoryActivity.onBackClick((CategoryActivity)this.instance);
            break;
         case 12: {
            // SpendActivity is used here only as an Activity; finish() closes it without setting a
            // result.
            Activity activity = (SpendActivity)this.instance;
            activity.finish();
            break;
         }
         case 13:
            TermsViewHolder.onTermsClick((TermsViewHolder)this.instance);
            break;
         case 14: {
            UnsavedCoalitionOffersFragment fragment = (UnsavedCoalitionOffersFragment)this.instance;
            fragment.navigateUp();
            break;
         }
         case 15: {
            InfoFragment fragment = (InfoFragment)this.instance;
            fragment.handleButtonClick();
            break;
         }
         case 16:
            ((CardInputScreen)this.instance).onInputHelpClicked();
            break;
         case 17:
            ((ErrorVerifyAnalogueFragment)this.instance).onRetryClicked();
            break;
         case 18:
            TwoFactorFragment.onButtonClick((TwoFactorFragment)this.instance);
            break;
         case 19: {
            // Same pattern as case 12: the activity is closed without setting a result.
            Activity activity = (TransactionDetailActivityDigitalReceipts)this.instance;
            activity.finish();
            break;
         }
         case 20:
            DigitalReceiptBottomSheet.onCloseClick((DigitalReceiptBottomSheet)this.instance);
            break;
         case 21:
            WalletCardFragment.onCardClick((WalletCardFragment)this.instance);
            break;
         default: {
            // The listener is fetched when the click happens, so whichever listener the adapter
            // holds at that moment is the one called.
            NectarPricesAdapter adapter = (NectarPricesAdapter)this.instance;
            adapter.getListener().onLearnMoreClick();
         }
      }
   }
}
