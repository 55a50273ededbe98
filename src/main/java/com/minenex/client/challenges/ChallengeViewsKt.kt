/*
 * Renders a challenge summary card: a centered title, a styled description, a wrapping row of
 * challenge icons and a centered footnote, stacked in a column inside a rounded white box.
 * ChallengeSummary reads all its text from the summary object it is given and hands the item list
 * to showChallengeList, which draws one ChallengeIcon per item. Icons show no visible text; each
 * item's label resource becomes only the accessibility description of its image.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.ChallengeSummary
import com.minenex.client.views.StyledText

/**
 * FlowRow is an experimental layout API, so this opt-in is needed for it to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showChallengeList(challenges: List<ChallengeSummary.ChallengeItem>) {
    // Icons wrap onto a new line when the row runs out of width; spacedBy puts 9 dp between
    // neighbours and centers each line horizontally.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(9.dp, Alignment.CenterHorizontally)
    ) {
        // Icons appear in list order, and an empty list leaves the row with no content.
        challenges.forEach { item ->
            ChallengeIcon(iconRes = item.iconRes, labelRes = item.labelRes)
        }
    }
}
@Composable
fun ChallengeIcon(iconRes: Int, labelRes: Int) {
    // size comes before padding, so the image keeps a 48 dp square and the 8 dp vertical padding
    // leaves 32 dp of height for the painter.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = labelRes),
        modifier = Modifier.size(48.dp).padding(vertical = 8.dp)
    )
}

@Composable
fun ChallengeSummary(challengeSummary: ChallengeSummary) {
    // Modifier order matters here: the first 24 dp padding is an outer margin outside the white
    // background, and the second is inner spacing inside the rounded shape.
    Box(
        modifier = Modifier
            .padding(24.dp)
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(24.dp)
    ) {
        Column {
            // Title
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // Column children start-align by default, so the Box is centered on its own, and
                // TextAlign.Center also centers each line when the title wraps.
                Text(
                    text = challengeSummary.title,
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.extraboldStyle().copy(
                        color = colorResource(R.color.text_nectar_purple_darker),
                        fontSize = 31.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Description
            StyledText(
                text = challengeSummary.description,
                styleResId = R.style.PrimaryTextAppearance_MonochromeDarker
            )

            Spacer(modifier = Modifier.height(24.dp))

            // List of items with icons
            showChallengeList(challengeSummary.items)

            Spacer(modifier = Modifier.height(24.dp))

            // Footnote
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(
                    text = challengeSummary.footnote,
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.darkerMonochromeStyle()
                )
            }
        }
    }
}
