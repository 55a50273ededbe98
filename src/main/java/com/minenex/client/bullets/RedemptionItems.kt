/*
 * Composables that each draw one row of the confirmed-voucher receipt: an image card, a title, the
 * swap details, a second title and an expiry line. The two that take a nullable value draw nothing
 * when it is null, not even their padding.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.display.VoucherConfirmDetailDisplayData

/** The rows of the confirmed-voucher receipt (VoucherReceiptScreen), one composable each. */
@Composable
internal fun RedemptionImageItem(data: VoucherConfirmDetailDisplayData) {
    // A fixed 128 by 104 dp card with 24 dp corners. Its background colour shows wherever the
    // image does not cover it, such as before the image loads.
    Card(
        modifier = Modifier.size(128.dp, 104.dp),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = colorResource(id = R.color.pod_bg_primary),
    ) {
        // Crop scales the image to cover the whole card and cuts off what overflows, so an image
        // of any aspect ratio fills it.
        Image(rememberAsyncImagePainter(data.image), data.imageAltText, contentScale = ContentScale.Crop)
    }
}

@Composable
internal fun RedemptionDescriptionItem(data: VoucherConfirmDetailDisplayData) {
    // Full width with centred text puts the title in the middle of the row; the 24 dp top padding
    // spaces it from whatever sits above.
    Text(
        text = data.title,
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        textAlign = TextAlign.Center,
        style = NectarTextStyles.darkMonochromeBodyStyle(),
    )
}

/** The swap the voucher came from, as the confirmation showed it; nothing without it. */
@Composable
internal fun RedemptionDetailsItem(optionDetails: OptionDetailsDisplayData?) {
    if (optionDetails != null) {
        HeaderItem(optionDetails)
    }
}

@Composable
internal fun RedemptionTitleItem(data: VoucherConfirmDetailDisplayData) {
    Text(
        text = data.secondTitle,
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        textAlign = TextAlign.Center,
        style = NectarTextStyles.labelStyle(),
    )
}

/** The expiry line: the label and the date, when the date is known. */
@Composable
internal fun RedemptionInfoItem(data: VoucherConfirmDetailDisplayData, iterationProgressText: String?) {
    if (iterationProgressText != null) {
        // The label and the value are joined by one space: a label "Ends" and a value "soon" read
        // "Ends soon".
        Text(
            text = "${data.expiryLabel} $iterationProgressText",
            modifier = Modifier.fillMaxWidth().padding(top = 5.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = NectarTextStyles.labelStyle(),
        )
    }
}
