/*
 * Shows a challenge step as a white card with 24dp rounded corners. The step's title, description
 * and call-to-action text fill the card from top to bottom. The button passes clicks to the
 * optional onClick.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.ChallengeSummary.ChallengeStep
import androidx.compose.material.Text
import com.minenex.client.button.OutlinedTextButton

/**
 * A reusable feedback pod with a
 * vertical text section whose contents
 * are centred horizontally. Features a title, a body, and a full-width button.
 *
 * @param data A ChallengeStep object that represents the pod
 * @param onClick optional lambda function for the button's on click event
 */
@Composable
fun FeedbackPod(
    data: ChallengeStep,
    onClick: (() -> Unit)? = null,
) {
    // The padding before background leaves a 24dp clear margin around the white card. The padding
    // after it keeps the content 24dp inside the rounded edge.
    Box(
        modifier = Modifier
            .testTag("FeedbackPod")
            .padding(24.dp)
            .background(
                colorResource(id = R.color.white),
                RoundedCornerShape(24.dp),
            ).padding(24.dp),
    ) {
        // Children default to start alignment. The title and the button centre themselves with
        // align. The description keeps the start position and only centres its own lines, so a
        // short description sits at the left.
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding arguments run start, top, end, bottom, so the title gets 10dp above it
            // and 12dp on every other side.
            Text(
                modifier =
                Modifier.align(Alignment.CenterHorizontally).padding(
                    12.dp, 10.dp, 12.dp, 12.dp,
                ),
                text = data.title,
                style = NectarTextStyles.purpleDarkerStyle(),
                fontSize = 25.sp,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 12.dp,
                    end = 10.dp,
                    bottom = 8.dp,
                ),
                text = data.description,
                style = NectarTextStyles.darkMonochromeBodyStyle(),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            // Clicks call onClick only when one was given. With the default null the button still
            // shows, but pressing it does nothing.
            OutlinedTextButton(
                buttonText = data.cta,
                onClick = { onClick?.invoke() },
                modifier =
                    Modifier.testTag("FeedbackPodButton").padding(top = 24.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
            )
        }
    }
}
