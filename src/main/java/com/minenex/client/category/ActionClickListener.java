/*
 * Holds one click target per instance: the id fixed at construction picks which of eleven numbered
 * cases or the default runs, and the two captured objects are cast to the types that case expects
 * and handed on. Most cases forward to a static handler on the owning view holder, fragment or
 * activity, or fetch an adapter's listener at click time. A few do the work inline, such as
 * clearing a preference key or choosing an action from a step's type. The caller must pair each id
 * with objects of the matching types, since a mismatch only shows up as a ClassCastException when
 * the view is clicked.
 */
package com.minenex.client.category;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.card.Card;
import com.minenex.client.display.ButtonData;
import com.minenex.client.display.StaticChallengeDisplayData;
import com.minenex.client.explore.ExploreBrands;
import com.minenex.client.offers2.Offer;
import com.minenex.client.offers3.SimilarOffersAdapter;
import com.minenex.client.offers3.SimilarViewHolder;
import com.minenex.client.reward.NavigationEvent;
import com.minenex.client.reward.VoucherCode;
import com.minenex.client.tbird2.StepsCardAdapter;
import com.minenex.client.transaction.list.TransactionListAdapter;
import com.minenex.client.transaction.model.TransactionEntry;
import com.minenex.client.util2.ReportingHelpers;
import com.minenex.client.v4.CloseableUtils;
import com.minenex.client.vouchers.SavedVouchersAdapter;
import com.lansano.otpublishers.headless.UI.fragment.P;

import org.json.JSONArray;
import org.json.JSONException;

import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.CtaFragment;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.ChallengeViewHolder;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;

// Routes a click to the handler selected by id, passing both captured objects.
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the case in onClick; any value outside 0 to 10, including a negative one, falls
    * through to the transaction handler in the default branch.
    */
   public final int id;
   /**
    * Receiver of the action in most cases, cast per case; in case 10 the roles swap, so this holds
    * the step and event holds the adapter.
    */
   public final Object instance;
   public final Object event;

   public ActionClickListener(int id, Object instance, Object event) {
      this.id = id;
      this.instance = instance;
      this.event = event;
   }

   @Override
   public final void onClick(View v) {
      switch (this.id) {
         case 0:
            CategoryViewHolder.onExploreBrandsActionClick((CategoryViewHolder)this.instance, (ExploreBrands)this.event);
            break;
         case 1: {
            com.lansano.otpublishers.headless.UI.fragment.o fragment = (com.lansano.otpublishers.headless.UI.fragment.o)this.instance;
            String groupId = (String)this.event;

            // A JSONException from any of the three calls ends the sequence at that point and is
            // reported rather than rethrown, so the calls after the failing one are skipped.
            try {
               // The OneTrust calls below may raise JSONException without declaring it.
               if (false) {
                  throw (JSONException) null;
               }
               // The switch is passed along with its current state, and the check below calls
               // isChecked again after this call returns, so it sees whatever state this call left
               // the switch in.
               fragment.p0(groupId, fragment.Z.isChecked(), fragment.Z);
               CompoundButton groupSwitch = fragment.Z;
               JSONArray firstPartyCookies = fragment.Q0.optJSONArray("FirstPartyCookies");
               // The nested call runs only when the array is present and has at least one entry;
               // an absent or empty array skips it but still reaches the call that follows.
               if (!CloseableUtils.isNull(firstPartyCookies) && firstPartyCookies.length() > 0) {
                  fragment.o0(groupId, groupSwitch.isChecked());
               }

               fragment.s0(fragment.Z, false);
            } catch (JSONException exception) {
               ReportingHelpers.reportError("Error in setting subgroup consent parent for parentGroupConsentToggle ", exception, "OneTrust", 6);
            }
            break;
         }
         case 2: {
            P vendorListFragment = (P)this.instance;
            com.lansano.otpublishers.headless.UI.DataModels.k vendorListData = (com.lansano.otpublishers.headless.UI.DataModels.k)this.event;
            vendorListFragment.t0(vendorListData);
            break;
         }
         case 3: {
            DebugActivity activity = (DebugActivity)this.instance;
            String key = (String)this.event;
            // Only the given key is removed; apply() updates the in-memory preferences at once and
            // writes to disk asynchronously.
            SharedPreferences.Editor editor = activity.sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
            break;
         }
         case 4:
            CtaFragment.onHowItWorksClick((CtaFragment)this.instance, (ButtonData.HowItWorks)this.event);
            break;
         case 5:
            ChallengeViewHolder.handleClick((ChallengeViewHolder)this.instance, (StaticChallengeDisplayData)this.event);
            break;
         case 6:
            SimilarViewHolder.onClick((SimilarViewHolder)this.instance, (SimilarOffersAdapter.PositionedData)this.event);
            break;
         case 7: {
            OfferDetailLauncher launcher = (OfferDetailLauncher)this.instance;
            Offer offer = (Offer)this.event;
            // Terms are opened with the launcher's own screen name, the offer's terms text and a
            // fixed title string resource.
            TermsAndConditionsActivity2.Launcher
               .launch(launcher, launcher.getScreenName(), offer.getTermsAndConditions(), R.string.terms_and_conditions_title);
            break;
         }
         case 8: {
            SavedVouchersAdapter adapter = (SavedVouchersAdapter)this.instance;
            NavigationEvent item = (NavigationEvent)this.event;
            // The listener is fetched when the click happens, so if the adapter's listener is
            // replaced after this object is built, the new one is called.
            adapter.getListener().onVoucherClick(item);
            break;
         }
         case 9:
            VoucherZeroPointsActivity.onSecondaryButtonClick((VoucherZeroPointsActivity)this.instance, (VoucherCode)this.event);
            break;
         case 10: {
            Card.StepsCard.Step step = (Card.StepsCard.Step)this.instance;
            StepsCardAdapter adapter = (StepsCardAdapter)this.event;
            // Dispatches on the step type's ordinal: 0 runs the primary action, 1 opens the step's
            // own destination, 2 runs the secondary action, and any higher ordinal does nothing.
            // For example, a step whose type is the second enum constant gives ordinal 1 and calls
            // openStepDestination with step.getDestination(). Reordering the enum constants would
            // change which action runs.
            int ordinal = step.getType().ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     adapter.getClickListener().openSecondaryAction();
                  }
               } else {
                  adapter.getClickListener().openStepDestination(step.getDestination());
               }
            } else {
               adapter.getClickListener().openPrimaryAction();
            }
            break;
         }
         default: {
            TransactionListAdapter adapter = (TransactionListAdapter)this.instance;
            TransactionEntry item = (TransactionEntry)this.event;
            adapter.getListener().onTransactionClick(item);
         }
      }
   }
}
