/*
 * Builds the opt-in screen from an OptInDisplayData as a white Scaffold. The top bar holds a close
 * button, the bottom bar holds the accept and decline buttons, and the body is a lazy list. Each
 * slot goes through a small wrapper class (TopBarLambda, OptInButtonsLambda, OptInContentsLambda)
 * that holds its arguments and then calls into this object or a button composable. The callbacks
 * are routed separately: onAccept goes to the close button, onDecline goes to the find-more
 * button, and listener receives the presses of the accept and decline buttons.
 */
package com.minenex.client.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.PrimaryButton
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.display.OptInDisplayData

object OptInComposables {

    /**
     * All three callbacks default to null. With a null listener, both bottom buttons still show
     * but do nothing when pressed, because each press calls through listener?.
     */
    @Composable
    fun OptInScreen(
        displayData: OptInDisplayData,
        onAccept: (() -> Unit)? = null,
        onDecline: (() -> Unit)? = null,
        listener: OptInListener? = null
    ) {
        val backgroundColor = colorResource(R.color.white)
        // The Scaffold hands its content an innerPadding that covers the space taken by the two
        // bars, so the list stays clear of them.
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = colorResource(R.color.white),
                    elevation = 0.dp,
                ) {
                    // this is the TopAppBar's RowScope, which is passed on to TopBarLambda.
                    TopBarLambda(onAccept).invoke(this)
                }
            },
            bottomBar = {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Top),
                    color = colorResource(R.color.white),
                    elevation = AppBarDefaults.BottomAppBarElevation,
                ) {
                    OptInButtonsLambda(listener, displayData).invoke()
                }
            },
            backgroundColor = backgroundColor,
        ) { innerPadding ->
            OptInContentsLambda(displayData, onDecline).invoke(innerPadding)
        }
    }

    @Composable
    fun OptInButtons(
        listener: OptInListener? = null,
        acceptText: String,
        declineText: String,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 26.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
        ) {
            // The optInButton and declineButton tags let UI tests find the two full-width buttons,
            // and the 8dp spacer separates them.
            PrimaryButton(Modifier.testTag("optInButton").fillMaxWidth(), { listener?.onAccept() }, acceptText)
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextButton({ listener?.onDecline() }, Modifier.testTag("declineButton").fillMaxWidth(), declineText)
        }
    }

    @Composable
    fun OptInContents(
        displayData: OptInDisplayData,
        onClick: (() -> Unit)? = null,
        innerPadding: PaddingValues,
    ) {
        // The list gets the Scaffold's innerPadding after its white background, so the padded area
        // is also white. Its items come from OptInLazyListContent, which acts as the LazyListScope
        // builder.
        LazyColumn(
            modifier = Modifier
                .testTag("optInContents")
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.white))
                .padding(innerPadding),
            content = OptInLazyListContent(
                displayData,
                onClick,
            )
        )
    }
}
