/*
 * One View.OnClickListener routes a click to one of many screens and components. The constructor
 * stores a target object and an integer type. onClick switches on the type, casts the target to
 * the class that case expects, and then closes it, navigates, or calls an action on it. The type
 * and target must agree, because a target of the wrong class fails with ClassCastException at
 * click time, not when the listener is built. Types 0 to 17 have their own cases, and any other
 * value falls to the default case, which treats the target as a NectarPricesAdapter.
 */
package com.minenex.client.shared;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.datepicker.p;
import com.minenex.client.audio.EnvironmentConfig;
import com.minenex.client.howoffers3.UnsavedFoodOffersFragment;
import com.minenex.client.logging.Logger;
import com.minenex.client.registration3.PrivacyPolicyFragment;
import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity;
import com.minenex.client.v4.ValueUtils;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.fragment.P;
import com.lansano.otpublishers.headless.UI.fragment.g;
import com.lansano.otpublishers.headless.UI.fragment.t;

import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;
import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity;
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * This picks the branch taken in onClick and is fixed at construction.
     */
    public final int type;
    /**
     * This receives the click action, and its runtime class must match the class that the case for
     * type casts it to.
     */
    public final Object target;

    /**
     * The arguments come in the order target then type, which is the reverse of the field
     * declarations.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                p.k0((p) target);
                break;
            case 1:
                ((WebViewLogoutActivity) target).finish();
                break;
            case 2: {
                g consentFragment = (g) target;
                // The consent is saved under the label "Banner - Reject All" before either event
                // is sent. The second event carries the same label, while the first is sent
                // without one.
                consentFragment.n0().e.saveConsent("Banner - Reject All");
                com.lansano.otpublishers.headless.Internal.Event.b rejectEvent =
                        new com.lansano.otpublishers.headless.Internal.Event.b(4);
                j.r(rejectEvent, consentFragment.w);
                com.lansano.otpublishers.headless.Internal.Event.b consentEvent =
                        new com.lansano.otpublishers.headless.Internal.Event.b(17);
                consentEvent.d = "Banner - Reject All";
                j.r(consentEvent, consentFragment.w);
                consentFragment.X();
                break;
            }
            case 3: {
                P vendorListFragment = (P) target;
                t purposeListFragment = vendorListFragment.A;
                // The list fragment is shown only if it is not already added, so a repeated tap
                // does not add it twice. Before it is shown, its J field gets the current value
                // read from the vendor fragment's r0().k.
                if (!purposeListFragment.isAdded()) {
                    purposeListFragment.J = (String) ValueUtils.currentValue(vendorListFragment.r0().k);
                    purposeListFragment.j0(vendorListFragment.getParentFragmentManager(), "OT_VENDOR_FILTER");
                }
                break;
            }
            // Cases 4 to 11 each make a single call on the cast target: they finish an activity,
            // call one of its static helpers, or go back through its navigator.
            case 4:
                AccountMarketingFragment.reloadPreferences((AccountMarketingFragment) target);
                break;
            case 5:
                ((com.minenex.client.replacement.card.ReplacementCardActivity) target).finish();
                break;
            case 6:
                TrackerCampaignComponentsActivity.onCloseClicked((TrackerCampaignComponentsActivity) target);
                break;
            case 7:
                ((com.minenex.client.howtouse3.DetailNavigator) target).finish();
                break;
            case 8:
                ((UnsavedFoodOffersFragment) target).closeScreen();
                break;
            case 9:
                ((ZoomImageActivity) target).finishAfterTransition();
                break;
            case 10:
                com.minenex.client.panels.DetailPanel.onPanelClicked((com.minenex.client.panels.DetailPanel) target);
                break;
            case 11:
                ((com.minenex.client.registration3.ProgressActivity) target).getNavigator().navigateBack();
                break;
            case 12: {
                // Opens the collector rules page outside the app.
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) target;
                // requireActivity throws if the fragment is not attached, and this happens before
                // the try block, so a click after detaching raises instead of being logged.
                Activity activity = privacyPolicyFragment.requireActivity();
                EnvironmentConfig environmentConfiguration = privacyPolicyFragment.environmentConfiguration;
                // No separator is added, so a base of B gives B followed by
                // "/about/privacy-and-legal/collector-rules", and a base that ends in a slash
                // gives a double slash.
                String url = environmentConfiguration.getWebsiteUrl().concat("/about/privacy-and-legal/collector-rules");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Logger.log("Loyalty", message, message);
                    }
                }
                break;
            }
            case 13:
                ((VoucherZeroPointsActivity) target).finish();
                break;
            case 14: {
                NectarPricesSavingsActivity savingsActivity = (NectarPricesSavingsActivity) target;
                // Closing goes through the activity's navigation object, which is given the
                // activity itself.
                savingsActivity.getNavigation().finishScreen(savingsActivity);
                break;
            }
            case 15:
                ((com.minenex.client.transaction.list.TransactionListAdapter2) target).getClickHandler().onHeaderClicked();
                break;
            case 16:
                com.minenex.client.hiltbase.WalletCardSheet.copyCardNumber((com.minenex.client.hiltbase.WalletCardSheet) target);
                break;
            case 17:
                ((NectarPricesDetailActivity) target).finish();
                break;
            // Every type outside 0 to 17 lands here, including negative values.
            default:
                ((com.minenex.client.nectarprices.NectarPricesAdapter) target).getActions().onItemClicked();
                break;
        }
    }
}
