/*
 * Routes one View.OnClickListener to one of sixteen click actions chosen by the integer type, with
 * target carrying the object that action works on. Each branch casts target to the type it
 * expects, so type and target must be paired when the listener is built, and a wrong pairing only
 * throws ClassCastException at click time. Most branches hand off to a call on the target's class,
 * while cases 6, 12 and 13 build a dialog or intent inline.
 */
package com.minenex.client.category

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.minenex.client.challenge2.FeedbackFragment
import com.minenex.client.registration.error.ErrorCardBlockedFragment
import com.minenex.client.tbird2.TbirdAdapter
import com.minenex.client.hilt2.NectarPricesIntroductionSheet
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.closeaccount.DeleteAccountSheet
import com.minenex.client.prices.NectarPricesAdapter
import com.minenex.client.util2.ReportingHelpers
import com.minenex.client.alnolia.landing.ui.LandingActivity
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity

/**
 * Any type above 14 or below 0 reaches the else branch, which expects a NectarPricesAdapter.
 */
class ClickDispatcher2(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Same path as tapping the search row itself, ending in the holder listener's
            // onOpened.
            0 -> SearchViewHolder.onSearchClicked(target as SearchViewHolder)
            1 -> LandingActivity.observeLogin(target as LandingActivity)
            2 -> (target as com.lansano.otpublishers.headless.UI.fragment.g).m0("Banner - Close", true)
            // The only case that passes the clicked view on.
            3 -> NectarSettingItem.dispatchClick(target as NectarSettingItem, v)
            4 -> AccountFeedbackFragment.reportBug(target as AccountFeedbackFragment)
            5 -> AccountFeedbackRatePositiveFragment.onRateClicked(target as AccountFeedbackRatePositiveFragment)
            6 -> {
                val fragment = target as AccountBenefitsBottomSheetFragment
                // requireActivity throws if the fragment is detached, so the sheet can only open
                // from an attached fragment.
                val activity = fragment.requireActivity()
                val dialog = DeleteAccountSheet()
                val bundle = Bundle()
                // The name travels in the sheet's arguments, which survive the sheet being
                // recreated.
                bundle.putString("DIALOG_NAME", "CLOSE_ACCOUNT_DIALOG")
                dialog.arguments = bundle
                BaseDialogFragment.showDialog(activity, dialog)
            }
            7 -> DebugActivity.openFlashScreen(target as DebugActivity)
            8 -> TrackerCampaignComponentsActivity.launchRedBadge(target as TrackerCampaignComponentsActivity)
            // Any zero-argument lambda or function reference given as target runs here, and
            // nothing else happens on the click.
            9 -> (target as () -> Unit).invoke()
            10 -> ReadyToPlayActivity.launchGacha(target as ReadyToPlayActivity)
            // activity is null once the fragment is detached, and then the click does nothing.
            11 -> (target as FeedbackFragment).activity?.finish()
            12 -> {
                val sheet = target as NectarPricesIntroductionSheet
                sheet.trackLearnMoreClick()
                // The cast sits outside the try, so a detached sheet throws here instead of being
                // reported.
                val activity = sheet.activity as Activity
                // startActivity throws when no installed app handles the VIEW intent; the failure
                // is reported, and the click otherwise does nothing.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.rewards.example/how-to-get-member-prices")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // The message is passed as both text arguments, and an exception with a null
                    // message is dropped without any report.
                    e.message?.let { ReportingHelpers.logErrorAndReport("Rewards", it, it) }
                }
            }
            13 -> {
                val fragment = target as ErrorCardBlockedFragment
                val activity = fragment.requireActivity()
                // Fails fast when the configuration has not been injected yet
                fragment.configuration
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.rewards.example/app/chat/chat_launch")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.message?.let { ReportingHelpers.logErrorAndReport("Rewards", it, it) }
                }
            }
            14 -> TbirdAdapter.RedeemTitleCardViewHolder.onCtaClicked(target as TbirdAdapter.RedeemTitleCardViewHolder)
            else -> (target as NectarPricesAdapter).listener.onFooterClicked()
        }
    }
}
