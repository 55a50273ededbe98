/*
 * Builds a challenge summary screen in Compose: a title bar with a back button, and a scrolling
 * list of an optional summary banner, an optional partner card, one pod per challenge step and a
 * bottom spacer. PageContent owns the list and passes each step, with the feedback and item-click
 * callbacks, to ChallengeStepItem. ChallengeStepItem either hands the step to FeedbackPod or draws
 * its title, subtitle, icon rows and optional call-to-action. No state is held here: everything
 * shown comes from the parameters, and a null callback makes its tap do nothing.
 */
package com.minenex.client.challenge2

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.balance.Balance
import com.minenex.client.button.BackIconButton
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.challenges.partnerCard
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.challenges.FeedbackPod
import com.minenex.client.display.ChallengeSummary.ChallengeStep
import com.minenex.client.display.ChallengeSummary.ChallengeType
import com.minenex.client.display.ChallengeSummary.SummaryHeader
import com.minenex.client.text.StyledText
import com.minenex.client.text.StyledText

/**
 * The color defaults are read from resources when the composable runs. A null onBackClick still
 * shows the back button, but tapping it does nothing.
 */
@Composable
fun PageTitle(title: String = "", backgroundColor: Color = colorResource(R.color.putty_base), onBackClick: (()-> Unit)? = null,
              textColor: Color = colorResource(R.color.purple_base)) {
    Box(modifier = Modifier.background(backgroundColor)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackIconButton(onClick = { onBackClick?.invoke() })
            // The 48 dp end padding narrows the text area on the right, which offsets the back
            // button on the left so the centered title does not run to the right edge.
            Text(text = title,
                modifier = Modifier
                    .testTag("PageTitle")
                    .fillMaxWidth()
                    .padding(end = 48.dp)
                    .align(Alignment.CenterVertically),
                fontSize = 21.sp,
                textAlign = TextAlign.Center,
                style = NectarTextStyles.largeTitleStyle().copy(color = textColor))
        }
    }
}

@Composable
fun PageContent(modifier: Modifier = Modifier,
    balance: Balance? = null,
                onFeedbackClick: (() -> Unit)? = null,
                onChallengeItemOnClick: ((ChallengeStep) -> Unit)? = null,
                   onContinueClick: (() -> Unit)? = null,
                   summaryHeader: SummaryHeader? = null,
                   challengeSteps : List<ChallengeStep> = ArrayList()) {
    // Each step gets the same feedback and item-click callbacks.
    // Items appear in a fixed order: summary banner, partner card, steps, footer. A null header or
    // balance leaves its item out.
    LazyColumn(modifier = modifier) {

       summaryHeader?.let {
            item {
                SummaryBanner(summary = summaryHeader)
            }
        }

        balance?.let {
            item {
                // onContinueClick is used only by the partner card.
                partnerCard(balance, onContinueClick)
            }
        }
       // An empty list shows no step rows.
       items(challengeSteps) { step ->
           ChallengeStepItem(step, onFeedbackClick, onChallengeItemOnClick)
       }
        // The footer is always added, so a page with no header, balance or steps still holds one
        // item, the 24 dp spacer.
        item {
            ChallengeListFooter()
        }
    }
}

/**
 * A white full-width block holds an image loaded from the header's URL and the description text
 * below it, inset 24 dp on the sides and 16 dp top and bottom.
 */
@Composable
fun SummaryBanner(summary: SummaryHeader) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.white))
        .padding(horizontal = 24.dp, vertical = 16.dp)) {
        Column {
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(summary.imageUrl)
                    .crossfade(true)
                    .scale(Scale.FIT)
                    .build())

            // FillWidth with wrapContentHeight makes the image span the width, with its height
            // following the loaded image's aspect ratio.
            Image(painter = painter,
                contentDescription = "Summary Banner",
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth)

            StyledText(summary.description,
                R.style.PrimaryTextAppearance_SecondaryGrey_LineHeight,
                Modifier.fillMaxWidth().padding(top = 16.dp),
                Gravity.START)
        }
    }
}

/**
 * One summary pod: a FEEDBACK pod asks for feedback; any other shows its challenges with their
 * states, opens the event's challenges when tapped, and asks for feedback when it has a call to
 * action.
 */
@Composable
fun ChallengeStepItem(step: ChallengeStep, onFeedbackClick: (() -> Unit)?, onClick: ((ChallengeStep) -> Unit)?) {
    // FEEDBACK steps return early, so onClick is never wired for them and only FeedbackPod decides
    // what they show.
    if (step.type == ChallengeType.FEEDBACK) {
        FeedbackPod(step, onFeedbackClick)
        return
    }
    // Modifier order matters here. The outer padding leaves a 24 dp gap around the card, the
    // rounded background and clickable cover only the card, and the inner 24 dp padding insets the
    // content. On a 360 dp wide list, the card is 312 dp wide and its content is 264 dp.
    Column(
        modifier = Modifier
            .testTag("ChallengeStep")
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(24.dp))
            .clickable { onClick?.invoke(step) }
            .padding(24.dp)
            .fillMaxWidth()
    ) {
        Text(text = step.title, style = NectarTextStyles.purpleDarkerStyle())
        // Only an empty subtitle is skipped; a whitespace-only one still adds a Text.
        if (step.subtitle.isNotEmpty()) {
            Text(text = step.subtitle, style = NectarTextStyles.darkMonochromeBodyStyle())
        }
        // Each item supplies resource ids for its icon and label, which are resolved here. An
        // empty items list adds no rows.
        step.items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                Image(painter = painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(text = stringResource(item.labelRes), modifier = Modifier.padding(start = 8.dp))
            }
        }
        // The button's own clickable takes its taps, so pressing it runs onFeedbackClick and not
        // the card's onClick.
        if (step.cta.isNotEmpty()) {
            OutlinedTextButton(
                onClick = { onFeedbackClick?.invoke() },
                modifier = Modifier.testTag("ChallengeStepFeedback").padding(top = 16.dp).fillMaxWidth(),
                buttonText = step.cta
            )
        }
    }
}

@Composable
fun ChallengeListFooter() {
    // A trailing 24 dp gap keeps the last card off the list's bottom edge.
    Spacer(modifier = Modifier.height(24.dp))
}
