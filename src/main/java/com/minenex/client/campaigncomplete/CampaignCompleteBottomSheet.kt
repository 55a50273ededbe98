/*
 * Shows the completion data from the fragment's arguments as a Compose bottom sheet. onCreateView
 * reads the parcelable stored under KEY_CAMPAIGN_COMPLETE_DATA. It then draws a purple column with
 * the title, subtitle and body in falling font sizes. Below them goes the button built by
 * bottomSheetCtaButtonLambda, which is handed a callback that dismisses the sheet. With no
 * arguments or no data, every text is empty but the layout is still drawn.
 */
package com.minenex.client.campaigncomplete

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenex.client.display.MarketingEventCompletedDisplayData

/**
 * The sheet a marketing event shows once all its challenges are complete: its title, subtitle and
 * body from KEY_CAMPAIGN_COMPLETE_DATA, and a button that closes it.
 */
class CampaignCompleteBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // API 33 (TIRAMISU) and later use the typed getParcelable, which checks the class; older
        // releases use the untyped call. Either one gives null when the arguments or the key are
        // missing.
        val data: MarketingEventCompletedDisplayData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("KEY_CAMPAIGN_COMPLETE_DATA", MarketingEventCompletedDisplayData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("KEY_CAMPAIGN_COMPLETE_DATA")
            }
        return ComposeView(inflater.context).apply {
            setContent {
                // background comes before padding in the chain, so the purple also fills the 24 dp
                // margin.
                Column(
                    modifier = Modifier
                        .testTag("CampaignComplete")
                        .background(colorResource(R.color.purple_base))
                        .padding(24.dp)
                        .fillMaxWidth()
                ) {
                    // Pairs each text with its size: title 24 sp, subtitle 18 sp, body 15 sp. A
                    // null text is drawn as empty but still takes its row and its 16 dp bottom
                    // padding.
                    listOf(data?.title to 24.sp, data?.subtitle to 18.sp, data?.body to 15.sp).forEach { (text, size) ->
                        Text(
                            text = text.orEmpty(),
                            color = colorResource(R.color.off_white),
                            fontSize = size,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
                        )
                    }
                    // The builder returns a composable lambda. The trailing () calls it at once,
                    // so the button is drawn inside this column.
                    bottomSheetCtaButtonLambda(data) { dismiss() }()
                }
            }
        }
    }
}
