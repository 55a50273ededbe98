/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch, and
 * receiver and argument are cast to that branch's types before the call. Most branches hand both
 * to a static helper on the receiver's class; a few do the work inline, such as updating consent
 * status through the headless SDK, opening a terms screen, launching a voucher URL or calling an
 * adapter listener. The three fields are fixed at construction, so each instance always takes the
 * same branch.
 */
package com.minenex.client.clicks2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.navigation.NavController;
import com.minenex.client.account.callbacks.LinkedPartnerViewHolder;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import com.minenex.client.display.DisplayBadge;
import com.minenex.client.display2.ClickedItemModel;
import com.minenex.client.logging.LogHelper;
import com.minenex.client.offers2.Offer;
import com.minenex.client.offers3.OfferSectionAdapter;
import com.minenex.client.offers3.OffersAdapter;
import com.minenex.client.offers4.PriceSection;
import com.minenex.client.overview.BadgeAdapter;
import com.minenex.client.prices.NectarPricesAdapter;
import com.minenex.client.receipt.ReceiptLine;
import com.minenex.client.reward.NavigationEvent;
import com.minenex.client.reward.RewardRedemptionSummary;
import com.minenex.client.reward.VoucherCode;
import com.minenex.client.rewards.VoucherSummaryFragment;
import com.minenex.client.transaction.list.DigitalReceiptsAdapter;
import com.minenex.client.values.ValueUtils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.fragment.A;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;

import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain;
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback02Fragment;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 10 each have their own case; every other value, negative ones included, reaches
     * the default offer-card branch.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Cast to the type the chosen kind expects; a pairing that does not match throws
     * ClassCastException only when the view is clicked.
     */
    public final Object argument;

    public DispatchClickListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketingEventPodViewHolder.onCtaClick$lambda$1((MarketingEventPodViewHolder) this.receiver, (ClickedItemModel) this.argument);
                return;
            case 1: {
                A fragment = (A) this.receiver;
                com.lansano.otpublishers.headless.databinding.f binding = (com.lansano.otpublishers.headless.databinding.f) this.argument;
                // The checked state is read before the view model's collections are touched and is
                // applied to every id sent to the SDK below.
                boolean checked = binding.h.isChecked();
                com.lansano.otpublishers.headless.UI.viewmodel.b viewModel = fragment.m0();
                ArrayList ids = viewModel.p;
                // Both collections are cleared first, so the loop rebuilds them only from the
                // current items of t, with no ids left from an earlier click.
                ids.clear();
                LinkedHashMap idsByKey = viewModel.q;
                idsByKey.clear();
                for (com.lansano.otpublishers.headless.UI.DataModels.f item : (Iterable<com.lansano.otpublishers.headless.UI.DataModels.f>) ValueUtils.requireValue(viewModel.t)) {
                    ids.add(item.a);
                    // Items whose key lookup returns null still add their id to the list but get
                    // no map entry.
                    String key = viewModel.n.c(item.a);
                    if (key != null) {
                        idsByKey.put(key, ids);
                    }
                }
                OTPublishersHeadlessSDK sdk = viewModel.f;
                // Without an SDK instance the consent update is skipped, but i() is still called
                // below.
                if (sdk != null) {
                    // Ids are copied in list order into a JSONArray, the form
                    // updateAllSDKConsentStatus takes.
                    JSONArray array = new JSONArray();
                    for (String id : (ArrayList<String>) ids) {
                        array.put(id);
                    }
                    sdk.updateAllSDKConsentStatus(array, checked);
                }
                viewModel.i();
                return;
            }
            case 2:
                AccountFeedbackRateFragment.initObservers$lambda$11$lambda$4$lambda$0((AccountFeedbackRateFragment) this.receiver, (NavController) this.argument);
                return;
            case 3:
                LinkedPartnerViewHolder.bindView$lambda$0((LinkedPartnerViewHolder) this.receiver, (LinkedPartnerDomain) this.argument);
                return;
            case 4:
                AccessibilityFeedback02Fragment.initView$lambda$12$lambda$6$lambda$4((AccessibilityFeedback02Fragment) this.receiver, (NectarSettingItem) this.argument);
                return;
            case 5:
                BadgeAdapter.NoWaveViewHolder.onBind$lambda$1((BadgeAdapter.NoWaveViewHolder) this.receiver, (DisplayBadge) this.argument);
                return;
            case 6: {
                OffersAdapter adapter = (OffersAdapter) this.receiver;
                NavigationEvent event = (NavigationEvent) this.argument;
                adapter.getListener().onEvent(event);
                return;
            }
            case 7:
                OfferSectionAdapter.FoodOfferViewHolder.bind$lambda$0((OfferSectionAdapter.FoodOfferViewHolder) this.receiver, (Offer) this.argument);
                return;
            case 8: {
                VoucherSummaryFragment fragment = (VoucherSummaryFragment) this.receiver;
                RewardRedemptionSummary summary = (RewardRedemptionSummary) this.argument;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                FragmentActivity activity = fragment.requireActivity();
                // Opens the terms screen with the fragment's terms config, the redemption's own
                // terms URL and a fixed title resource.
                TermsAndConditionsActivity2.Companion.start(activity, fragment.getTermsConfig(), summary.getTermsUrl(), R.string.terms_and_conditions_title);
                return;
            }
            case 9: {
                Activity activity = (RedeemZeroPointsActivity) this.receiver;
                VoucherCode voucher = (VoucherCode) this.argument;
                String url = voucher.getUrl();
                try {
                    // FLAG_ACTIVITY_CLEAR_TOP is added before launch; any exception, such as
                    // ActivityNotFoundException when nothing can view the URL, is caught so the
                    // click does not crash the app.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Failures whose exception has no message are dropped without logging;
                    // otherwise the message is passed as both text arguments.
                    if (message != null) {
                        LogHelper.log("AppLog", message, message);
                    }
                }
                return;
            }
            case 10: {
                DigitalReceiptsAdapter adapter = (DigitalReceiptsAdapter) this.receiver;
                ReceiptLine.InfoRow row = (ReceiptLine.InfoRow) this.argument;
                // Only the row's value reaches the item-click callback, not the row itself.
                DigitalReceiptsAdapter.getOnItemClick(adapter).invoke(row.getValue());
                return;
            }
            default: {
                NectarPricesAdapter adapter = (NectarPricesAdapter) this.receiver;
                PriceSection.OfferCard card = (PriceSection.OfferCard) this.argument;
                // Passes the card id with a fixed true as the second argument.
                adapter.getListener().onOfferClick(card.getId(), true);
                return;
            }
        }
    }
}
