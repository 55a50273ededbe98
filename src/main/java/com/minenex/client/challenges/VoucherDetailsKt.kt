/*
 * Lays out a progress challenge's details in one column. From top to bottom it shows a state label
 * with its icon, the summary, a points figure, an optional progress bar and optional progress
 * text. All content comes from ProgressChallengeDisplayData. The state and stateIcon values are
 * resolved here as string and drawable resources, while points, summary and the bar's text are
 * shown as given.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.ProgressChallengeDisplayData

@Composable
fun VoucherDetails(displayData: ProgressChallengeDisplayData) {
    // Building one annotated string lets the points number (32sp) and the localized points label
    // (17sp) render in a single Text at different sizes. The separating space sits inside the
    // smaller label span.
    val string = buildAnnotatedString {
        withStyle(
                SpanStyle(fontSize = 32.sp)) {
            append(displayData.points)
        }
        withStyle(
                SpanStyle(fontSize = 17.sp)) {
            append(" " + stringResource(com.ga.loyalty.android.nectar.activities.R.string.points))
        }
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(displayData.state), modifier = Modifier.padding(0.dp), style = NectarTextStyles.darkMonochromeBodyStyle().copy(fontSize = 15.sp, fontWeight = FontWeight.Bold).copy(lineHeight = 22.sp))
            Image(painter = painterResource(displayData.stateIcon), contentDescription = "", modifier = Modifier.size(32.dp))
        }
        Text(displayData.summary, modifier = Modifier
                .padding(
                        top = 4.dp,
                        bottom = 8.dp,
                ), style = NectarTextStyles.baseTextStyle().copy(fontSize = 19.sp)
                .copy(color = colorResource(com.ga.loyalty.android.nectar.activities.R.color.text_monochrome_dark))
                .copy(fontWeight = FontWeight.Medium).copy(lineHeight = 26.sp))
        // The spans in the annotated string set the font sizes, while this style adds ExtraBold
        // weight and a 40sp line height to both parts.
        Text(string, modifier = Modifier.padding(bottom = 8.dp), style = NectarTextStyles.darkMonochromeBodyStyle().copy(fontWeight = FontWeight.ExtraBold).copy(lineHeight = 40.sp))
        // The bar is gated by `showProgress`, but its text below is checked separately and can
        // show without the bar.
        if (displayData.showProgress) {
            // Inside with, the bar's fields map directly onto ProgressIndicator's parameters. The
            // highlightColor becomes the border and currentLevelIconColor becomes the step color.
            with(displayData.progressBar) {
                ProgressIndicator(progress = percent, trackColor = backgroundColor, progressColor = progressColor,
                    borderColor = highlightColor, stepColor = currentLevelIconColor)
            }
        }
        // When the text is empty, this Text is skipped entirely, so no 4dp top gap is left under
        // the bar.
        if (displayData.progressBar.text.length > 0) {
            val text = displayData.progressBar.text
            Text(text, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp), textAlign = TextAlign.Start, style = NectarTextStyles.darkMonochromeBodyStyle().copy(fontSize = 15.sp).copy(lineHeight = 22.sp))
        }
    }
}
