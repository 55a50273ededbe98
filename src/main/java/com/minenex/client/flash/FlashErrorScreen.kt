/*
 * Draws a full-screen, vertically scrollable error page on a white Scaffold, with two stacked 112
 * dp images, a centred header and message, and a full-width primary button. Every string and image
 * comes from app resources, so the page takes no data. Its only input is onDismiss, which the
 * button calls. The tags FlashBodyContent and dismiss let UI tests find the column and the button.
 */
package com.minenex.client.flash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.PrimaryButton
import com.ga.loyalty.android.nectar.activities.R

/**
 * onDismiss defaults to an empty lambda, so a caller that leaves it out gets a button that does
 * nothing when tapped.
 */
@Composable
fun showFlashError(
    onDismiss: () -> Unit = {},
) {
    // Only the Scaffold's bottom inset is applied below. The sides use a fixed 32 dp and the top a
    // fixed 120 dp, whatever the Scaffold reports.
    Scaffold(backgroundColor = colorResource(R.color.white)) { padding ->
        Column(
            modifier = Modifier
                .testTag("FlashBodyContent")
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 32.dp, top = 120.dp, end = 32.dp, bottom = padding.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.flash_error_icon),
                contentDescription = "",
                modifier = Modifier.size(112.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            // Because padding comes after size, it shrinks the drawing area inside the fixed 112
            // dp box. The image is fitted into 112 by 56 dp, leaving 56 dp of empty space under it
            // within the same box.
            Image(
                painter = painterResource(R.drawable.nectar_shadow_purple),
                contentDescription = "",
                modifier = Modifier.size(112.dp).padding(bottom = 56.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(R.string.flash_error_header),
                modifier = Modifier.padding(bottom = 56.dp),
                textAlign = TextAlign.Center,
                style = NectarTextStyles.whiteTitleStyle()
            )
            Text(
                text = stringResource(R.string.flash_error_message),
                modifier = Modifier.padding(bottom = 56.dp),
                textAlign = TextAlign.Center,
                style = NectarTextStyles.darkerMonochromeStyle()
            )
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("dismiss"),
                buttonText = stringResource(R.string.flash_error_button),
                onClick = onDismiss
            )
        }
    }
}
