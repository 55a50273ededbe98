/*
 * Maps a click to one of twelve behaviours picked by the id fixed at construction, casting the two
 * captured objects to the types that case expects. Most cases forward to a static handler or to an
 * adapter's listener. Case 8 records an analytics event and then either opens a store listing or
 * deep links into another app, depending on whether that app's package is installed. Each id must
 * be built with matching object types, because a mismatch is only caught as a ClassCastException
 * on click.
 */
package com.minenex.client.category;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.minenex.client.tracking2.AnalyticsTracker;
import com.minenex.client.audio.LinkOpener;
import com.minenex.client.card.Card;
import com.minenex.client.display.DisplayTarget;
import com.minenex.client.display.ProgressChallengeDisplayData;
import com.minenex.client.explore.ExploreBrands;
import com.minenex.client.holder2.FoodOfferViewHolder;
import com.minenex.client.navigation.NavigationHandle;
import com.minenex.client.offers2.Offer;
import com.minenex.client.offers3.OfferSectionAdapter;
import com.minenex.client.overview.TargetAdapter;
import com.minenex.client.reward.VoucherCode;
import com.minenex.client.tbird2.BrandLogoAdapter;
import com.minenex.client.tbird2.CardListAdapter;
import com.lansano.otpublishers.headless.UI.fragment.P;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MissingPointsFragment;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.ChallengeCardViewHolder;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;

// Routes a click to the handler selected by id, passing both captured objects.
public final class BrandLogoClickHandler implements View.OnClickListener {
   /**
    * Values 0 to 10 select a case; every other value runs the rate card secondary handler.
    */
   public final int id;
   public final Object instance;
   public final Object event;

   public BrandLogoClickHandler(int id, Object instance, Object event) {
      this.id = id;
      this.instance = instance;
      this.event = event;
   }

   @Override
   public final void onClick(View v) {
      switch (this.id) {
         case 0:
            CategoryViewHolder.onExploreBrandsLogoClick((CategoryViewHolder)this.instance, (ExploreBrands)this.event);
            break;
         case 1: {
            com.lansano.otpublishers.headless.UI.fragment.g bannerFragment = (com.lansano.otpublishers.headless.UI.fragment.g)this.instance;
            com.lansano.otpublishers.headless.UI.UIProperty.n bannerUIProperty = (com.lansano.otpublishers.headless.UI.UIProperty.n)this.event;
            // The fragment's context and a value read two fields deep from the UI property go to a
            // library helper; if the intermediate field is null, this read throws a
            // NullPointerException.
            com.lansano.otpublishers.headless.Internal.a.c(bannerFragment.requireContext(), bannerUIProperty.l.b);
            break;
         }
         case 2: {
            P vendorListFragment = (P)this.instance;
            com.lansano.otpublishers.headless.UI.DataModels.k vendorListData = (com.lansano.otpublishers.headless.UI.DataModels.k)this.event;
            vendorListFragment.u0(vendorListData);
            break;
         }
         case 3:
            MissingPointsFragment.onNavigationClick((MissingPointsFragment)this.instance, (NavigationHandle)this.event);
            break;
         case 4:
            TargetAdapter.TargetViewHolder.handleClick((TargetAdapter.TargetViewHolder)this.instance, (DisplayTarget)this.event);
            break;
         case 5:
            ChallengeCardViewHolder.handleClick((ChallengeCardViewHolder)this.instance, (ProgressChallengeDisplayData)this.event);
            break;
         case 6: {
            OfferSectionAdapter adapter = (OfferSectionAdapter)this.instance;
            Offer offer = (Offer)this.event;
            adapter.getListener().onOfferClick(offer);
            break;
         }
         case 7:
            FoodOfferViewHolder.onDescriptionClick((FoodOfferViewHolder)this.instance, (Offer)this.event);
            break;
         case 8: {
            AnalyticsTracker analytics = (AnalyticsTracker)this.instance;
            Activity activity = (Activity)this.event;
            // Tracking runs before the install check, so the click is counted on both the store
            // path and the deep-link path.
            analytics.trackGroceriesAppClick();
            // Opens the store page when the groceries app is not installed, otherwise deep links into it.
            try {
               // Only whether this throws matters; the returned package info is discarded.
               activity.getPackageManager().getPackageInfo("com.alnolia.gol", 1);
            } catch (PackageManager.NameNotFoundException exception) {
               LinkOpener.openMarketLink(activity, "https://play.google.com/store/apps/details?id=com.alnolia.gol");
               // This break leaves the switch from inside the catch, which is what stops the deep
               // link below from also running when the package is missing.
               break;
            }
            LinkOpener.openDeepLink(activity, "alnolia://deeplink/nectar-offers");
            break;
         }
         case 9:
            VoucherZeroPointsActivity.onPrimaryButtonClick((VoucherZeroPointsActivity)this.instance, (VoucherCode)this.event);
            break;
         case 10: {
            BrandLogoAdapter adapter = (BrandLogoAdapter)this.instance;
            Card.BrandsCard.Brand brandLogo = (Card.BrandsCard.Brand)this.event;
            // Only the brand's id reaches the listener, not the brand object itself.
            adapter.getListener().onBrandLogoClick(brandLogo.getId());
            break;
         }
         // Also runs for any id below 0 or above 10.
         default:
            CardListAdapter.RateCardViewHolder.onSecondaryClick((CardListAdapter.RateCardViewHolder)this.instance, (Card.RateCard)this.event);
      }
   }
}
