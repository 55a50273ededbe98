/*
 * Dispatches a click by the constructor's id to one of eleven behaviours, casting the two captured
 * objects to what that case needs. Several cases forward to static handlers or adapter listeners.
 * Case 2 reads a switch and turns its state into a purpose update, a library UI event and a
 * follow-up call, and case 9 opens an offer's guidance link in an external viewer. The objects
 * must match the id they were built with, or the cast fails with a ClassCastException on click.
 */
package com.minenex.client.category;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;

import com.minenex.client.brand.Brand;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.card.Card;
import com.minenex.client.countries.CountryAdapter;
import com.minenex.client.country.Country;
import com.minenex.client.display.ButtonData;
import com.minenex.client.display.DisplayBadge;
import com.minenex.client.explore.ExploreBrands;
import com.minenex.client.holder2.FoodOfferViewHolder;
import com.minenex.client.linkedpartners.PartnerListAdapter;
import com.minenex.client.offers2.Offer;
import com.minenex.client.overview.BadgeAdapter;
import com.minenex.client.tbird2.CardListAdapter;
import com.minenex.client.util2.ReportingHelpers;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback02Fragment;
import alnolia.client.minenex.com.campaign.presentation.ui.BaseCtaFragment;

// Routes a click to the handler selected by id, passing both captured objects.
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Ids 0 to 9 pick a case; all others run the rate card primary handler.
    */
   public final int id;
   public final Object instance;
   public final Object event;

   public ClickDispatcher(int id, Object instance, Object event) {
      this.id = id;
      this.instance = instance;
      this.event = event;
   }

   @Override
   public final void onClick(View v) {
      switch (this.id) {
         case 0:
            CategoryViewHolder.onExploreBrandsClick((CategoryViewHolder)this.instance, (ExploreBrands)this.event);
            break;
         case 1: {
            com.lansano.otpublishers.headless.Internal.syncnotif.h notification =
               (com.lansano.otpublishers.headless.Internal.syncnotif.h)this.instance;
            Snackbar snackbar = (Snackbar)this.event;
            snackbar.p();
            // After this case the flag is true whether or not it was set before; the check only
            // skips writing a value it already holds.
            if (!notification.a_4) {
               notification.a_4 = true;
            }
            break;
         }
         case 2: {
            com.lansano.otpublishers.headless.UI.fragment.o fragment = (com.lansano.otpublishers.headless.UI.fragment.o)this.instance;
            String otPurposeId = (String)this.event;
            // The switch state is read once, and that same value feeds the purpose update, the
            // event and the final call, so all three always agree.
            boolean isInterestLegitimate = fragment.x0.isChecked();
            SwitchCompat legitInterestSwitch = fragment.x0;
            fragment.X.updatePurposeLegitInterest(otPurposeId, isInterestLegitimate);
            com.lansano.otpublishers.headless.Internal.Event.b uiEvent = new com.lansano.otpublishers.headless.Internal.Event.b(11);
            uiEvent.b = otPurposeId;
            // The state is encoded as an int: a checked switch gives c = 1 and an unchecked one
            // gives c = 0, while b carries the purpose id.
            uiEvent.c = isInterestLegitimate ? 1 : 0;
            com.lansano.otpublishers.headless.UI.Helper.j.r(uiEvent, fragment.L0);
            fragment.m0(legitInterestSwitch, isInterestLegitimate);
            break;
         }
         case 3: {
            PartnerListAdapter adapter = (PartnerListAdapter)this.instance;
            Brand brand = (Brand)this.event;
            adapter.getListener().onBrandSelected(brand);
            break;
         }
         case 4:
            AccessibilityFeedback02Fragment.buildViews$lambda$2((AccessibilityFeedback02Fragment)this.instance, (NectarSettingItem)this.event);
            break;
         case 5:
            CountryAdapter.CountryViewHolder.onItemClick((CountryAdapter.CountryViewHolder)this.instance, (Country)this.event);
            break;
         case 6:
            BaseCtaFragment.onButtonClick((BaseCtaFragment)this.instance, (ButtonData)this.event);
            break;
         case 7:
            BadgeAdapter.BoostViewHolder.handleClick((BadgeAdapter.BoostViewHolder)this.instance, (DisplayBadge)this.event);
            break;
         case 8:
            FoodOfferViewHolder.onOfferClick((FoodOfferViewHolder)this.instance, (Offer)this.event);
            break;
         case 9: {
            Offer.DataGuidance dataGuidance = (Offer.DataGuidance)this.instance;
            // This assignment compiles only because OfferDetailLauncher is an Activity type, so
            // the launcher itself starts the intent.
            Activity activity = (OfferDetailLauncher)this.event;
            String url = dataGuidance.getUrl();
            // A null url does nothing; any other string is parsed and handed to whatever app can
            // handle a VIEW intent for it.
            if (url != null) {
               try {
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  activity.startActivity(intent);
               } catch (Exception exception) {
                  String message = exception.getMessage();
                  if (message != null) {
                     ReportingHelpers.reportMessage("LoyaltyApp", message, message);
                  }
               }
            }
            break;
         }
         default:
            CardListAdapter.RateCardViewHolder.onPrimaryClick((CardListAdapter.RateCardViewHolder)this.instance, (Card.RateCard)this.event);
      }
   }
}
