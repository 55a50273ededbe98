/*
 * Draws the challenge detail's flat top bar: the back button and a label naming the state. The
 * colours arrive as resource ids and are resolved inside, so callers pass R.color values rather
 * than Colors.
 */
package com.minenex.client.challenge2

import androidx.annotation.ColorRes
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.BackIconButton
import com.minenex.client.feedback.DetailState

/** The challenge detail's top bar: the back arrow and the challenge's state. */
object ChallengeToolbars {

    @Composable
    fun ChallengeTopToolBar(
        @ColorRes backgroundColor: Int,
        @ColorRes stateTextColor: Int,
        @ColorRes backIconColor: Int,
        state: DetailState,
        onBack: (() -> Unit)?,
    ) {
        // contentColor is the default colour the children take; the state label overrides it with
        // stateTextColor.
        TopAppBar(
            backgroundColor = colorResource(backgroundColor),
            contentColor = colorResource(backIconColor),
            elevation = 0.dp,
        ) {
            // onBack is passed on as it is, null included.
            BackIconButton(onClick = onBack)
            // The when is exhaustive over the three states. A new DetailState value stops this
            // from compiling until it is given a string.
            Text(
                text = stringResource(
                    when (state) {
                        DetailState.COMPLETED -> R.string.challenge_state_completed
                        DetailState.ACTIVE -> R.string.challenge_state_active
                        DetailState.LOCKED -> R.string.challenge_state_locked
                    }
                ),
                modifier = Modifier.testTag("ChallengeState"),
                color = colorResource(stateTextColor),
            )
        }
    }
}
