/*
 * Renders the voucher receipt as a vertically scrolling column of redemption sections followed by
 * one button per call to action. VoucherReceiptScaffold is the entry point: it supplies the
 * background colour and passes the Scaffold's inner padding down to VoucherReceiptScreen. Each
 * button's CTA type picks what a tap does: forward the link to a selection listener, open the
 * feedback activity, or run the back callback. Every nullable callback or host quietly does
 * nothing when absent.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Scaffold
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.SelectionListener
import com.minenex.client.challenge2.ChallengeStatus
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.FeedbackActivity
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.display.VoucherConfirmDetailDisplayData
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.cta.CtaType
import com.minenex.client.button.BorderlessTextButton
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.button.PrimaryButton

/**
 * Draws the receipt content only, with no background of its own, so it depends on its caller for
 * the surrounding colour and insets.
 */
@Composable
fun VoucherReceiptScreen(
    padding: PaddingValues,
    voucherDisplayData: VoucherConfirmDetailDisplayData,
    optionDetails: OptionDetailsDisplayData?,
    supportFragmentManager: FragmentActivity?,
    eventId: String,
    expiryDate: String?,
    onBackButtonClick: (() -> Unit)? = null,
    ctaListener: SelectionListener? = null
) {
    // The Scaffold padding is applied first and the 24dp side insets after it, so the side margins
    // add to any Scaffold insets rather than replacing them. The top inset is explicitly zero.
    LazyColumn(
        modifier = Modifier
            .testTag("VoucherConfirmedReceiptScreen")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(padding)
            .padding(start = 24.dp, top = 0.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order of these items fixes the on-screen order: image, description, option details,
        // title, info, then description items, then the buttons.
        item {
            RedemptionImageItem(voucherDisplayData)
        }
        item {
            RedemptionDescriptionItem(voucherDisplayData)
        }
        item {
            RedemptionDetailsItem(optionDetails)
        }
        item {
            RedemptionTitleItem(voucherDisplayData)
        }
        // The expiry date is passed as iterationProgressText, so a null expiryDate reaches
        // RedemptionInfoItem as null.
        item {
            RedemptionInfoItem(
                data = voucherDisplayData,
                iterationProgressText = expiryDate
            )
        }
        item {
            displayItems(Modifier, voucherDisplayData.description)
        }

        // All CTA buttons share one lazy item, so they are composed together in the order of the
        // ctas list rather than as separate list rows.
        item {
            voucherDisplayData.ctas.map { ctaDisplayData: CtaDisplayData ->
                when (ctaDisplayData.type) {
                    // A tap passes the CTA link to the listener. With no listener the button still
                    // shows but does nothing.
                    CtaType.PRIMARY_ACTION -> {
                        PrimaryButton(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .fillMaxWidth(),
                            buttonText = ctaDisplayData.title,
                            onClick = {
                                ctaListener?.onSelected(ctaDisplayData.link)
                            }
                        )
                    }
                    // A tap starts the feedback activity for this eventId, always with
                    // ChallengeStatus.COMPLETED and the CTA link. The nullable activity is passed
                    // through as given.
                    CtaType.TERTIARY_ACTION -> {
                        BorderlessTextButton(
                            onClick = {
                                FeedbackActivity.Starter.start(
                                    supportFragmentManager,
                                    eventId,
                                    ChallengeStatus.COMPLETED,
                                    ctaDisplayData.link
                                )
                            },
                            buttonText = ctaDisplayData.title,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                    // The CTA link is ignored here, and a tap only runs onBackButtonClick, which
                    // defaults to null.
                    CtaType.SECONDARY_ACTION -> {
                        OutlinedTextButton(
                            onClick = onBackButtonClick,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .fillMaxWidth(),
                            buttonText = ctaDisplayData.title
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Same inputs as VoucherReceiptScreen, minus the padding, which the Scaffold supplies.
 */
@Composable
fun VoucherReceiptScaffold(
    voucherDisplayData: VoucherConfirmDetailDisplayData,
    optionDetails: OptionDetailsDisplayData?,
    supportFragmentManager: FragmentActivity?,
    eventId: String,
    onBackButtonClick: (() -> Unit)? = null,
    expiryDate: String?,
    ctaListener: SelectionListener? = null,
) {
    // The Scaffold provides the colour resource as background and hands its content padding to the
    // screen.
    Scaffold(
        backgroundColor = colorResource(R.color.putty_redemptions)
    ) { padding ->
        VoucherReceiptScreen(
            padding = padding,
            voucherDisplayData = voucherDisplayData,
            optionDetails = optionDetails,
            supportFragmentManager = supportFragmentManager,
            eventId = eventId,
            expiryDate = expiryDate,
            onBackButtonClick = onBackButtonClick,
            ctaListener = ctaListener,
        )
    }
}
