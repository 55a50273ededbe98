/*
 * Composable that builds one AnimationEffectState and keeps it across recompositions until one of
 * its keys changes.
 */
package com.minenex.client.lazylayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.minenex.client.compose.AnimationTarget

@Composable
fun AnimationEffect(
    dispatcher: AnimationDispatcher,
    animationSource: AnimationSource,
    target: AnimationTarget
) {
    val view = LocalView.current
    // animationSource is not a key, so changing only the source keeps the old state.
    remember(
        target,
        dispatcher,
        view
    ) {
        AnimationEffectState(dispatcher, target, animationSource, view)
    }
}
