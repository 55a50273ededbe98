/*
 * Bridges an InteractionSource to a RippleInstance. start collects the interaction flow in the
 * calling coroutine and suspends while the flow runs, and the collector forwards each event to the
 * ripple together with the scope it launches animations in.
 */
package com.minenex.client.R

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RememberRippleCoroutine(
    private val interactionSource: InteractionSource,
    private val ripple: RippleInstance
) {
    suspend fun start(scope: CoroutineScope) {
        interactionSource.interactions
            .collect(RippleInteractionCollector(ripple, scope))
    }

    class RippleInteractionCollector(
        private val ripple: RippleInstance,
        private val scope: CoroutineScope
    ) : FlowCollector<Interaction> {
        /**
         * Release and Cancel both end the ripple started by their originating press; any event
         * that is not a press event goes to handleInteraction.
         */
        override suspend fun emit(value: Interaction) =
            when (value) {
                is PressInteraction.Press -> ripple.addRipple(value, scope)
                is PressInteraction.Release -> ripple.removeRipple(value.press)
                is PressInteraction.Cancel -> ripple.removeRipple(value.press)
                else -> ripple.handleInteraction(value, scope)
            }
    }
}
