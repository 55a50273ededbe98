/*
 * Collects prompt results for the home activity and shows the sheet or dialog that matches each
 * one. Each handled result first tells cardViewModel that the prompt was dealt with, then shows
 * its UI through the activity's supportFragmentManager or the dialog helper. A result that matches
 * none of the three branches does nothing.
 */
package com.minenex.client.alnolia.home.ui

import android.os.Build
import android.os.Bundle
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.notifications.PushPermissionSheet
import com.minenex.client.hilt2.NectarPricesIntroductionSheet
import com.minenex.client.prompts.PromptResult
import com.minenex.client.ratedialog.RateDialog
import kotlinx.coroutines.flow.FlowCollector
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

internal class PromptResultCollector(private val activity: HomeActivity) : FlowCollector<PromptResult> {
    override suspend fun emit(value: PromptResult) {
        when {
            value == PromptResult.Prices -> {
                with(activity) {
                    cardViewModel.dismissNectarPricesOverlay()
                    BaseBottomSheet.show(supportFragmentManager, NectarPricesIntroductionSheet())
                }
            }
            value == PromptResult.Notifications -> {
                // Below Android 13 the notifications prompt is ignored entirely, so its overlay is
                // not dismissed either.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    with(activity) {
                        cardViewModel.dismissNotificationPermissionOverlay()
                        BaseBottomSheet.show(supportFragmentManager, PushPermissionSheet())
                    }
                }
            }
            value == PromptResult.RateApp -> {
                with(activity) {
                    cardViewModel.onDialogSeen()
                    BaseDialogFragment.show(this, RateDialog().apply {
                        // The rate dialog gets its name through its arguments, under the
                        // DIALOG_NAME key.
                        arguments = Bundle().apply {
                            putString("DIALOG_NAME", "RATE_APP_DIALOG")
                        }
                    })
                }
            }
        }
    }

}
