/*
 * Shows an error message as a white snackbar when ShowErrors enters composition. ShowErrors
 * creates and remembers a SnackbarHostState, queues the message on it with a short duration, and
 * passes the same state to PianoAlertSnackbar, which draws a row of red text and an optional close
 * icon. A click on the close icon goes back through onClose, which ShowErrors wires to dismiss
 * whatever snackbar the shared host state is showing.
 */
package com.minenex.client.countries

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import kotlinx.coroutines.launch

@Composable
fun ShowErrors(message: String, modifier: Modifier, dismissable: Boolean = false) {
    val scope = rememberCoroutineScope()
    val scaffoldState = remember { SnackbarHostState() }

    // Keyed on the remembered host state, so the effect runs only when ShowErrors enters
    // composition; a recomposition with a different message changes the drawn text but does not
    // queue a new snackbar.
    LaunchedEffect(scaffoldState) {
        scope.launch {
            // With a short duration the host hides the snackbar on its own, and the close icon can
            // end it earlier through currentSnackbarData.
            scaffoldState.showSnackbar(message = message, duration = SnackbarDuration.Short)
        }
    }

    // The null-safe dismiss in onClose makes a close click do nothing when no snackbar is showing.
    PianoAlertSnackbar(
        hostState = scaffoldState, modifier = modifier,
        message = message,
        dismissable = dismissable,
        onClose = {
            scaffoldState.currentSnackbarData?.dismiss()
        }

    )

}


@Composable
fun PianoAlertSnackbar(
    hostState: SnackbarHostState,
    modifier: Modifier,
    message: String, dismissable: Boolean,
    onClose: (() -> Unit)? = null

) {
    // Taken from dismissable on first composition only; because remember has no key, later changes
    // to the dismissable argument neither show nor hide the close icon.
    val dismiss = remember {
        mutableStateOf(dismissable)
    }
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))

    ) { data ->
        Row(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text comes from the message parameter, not from the snackbar data passed to this
            // lambda, so the row shows the caller's current message.
            Text(

                text = message, modifier = Modifier.wrapContentWidth().padding(end = 40.dp),
                style = NectarTextStyles.boldBaseStyle()
                    .copy(color = colorResource(R.color.secondary_red))
            )
            if (dismiss.value) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = stringResource(R.string.cd_close),
                    modifier = Modifier
                        .size(48.dp)
                        .padding(vertical = 8.dp)
                        .clickable {
                            onClose?.invoke()
                        },
                    colorFilter = ColorFilter.tint(
                        colorResource(R.color.secondary_red)
                    )
                )
            }
        }
    }
}
