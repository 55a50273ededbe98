package com.minenex.client.confetti

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.minenex.client.item.Item
import com.minenex.client.particles.ParticleSystem
import kotlinx.coroutines.delay

/**
 * Stand-in for the confetti library's Compose view (a particle renderer no registry serves): it
 * draws no particles; each burst ends when its emitter time has passed, and the listener is told
 * so, with the number of bursts still running.
 */
@Composable
fun ConfettiView(modifier: Modifier, parties: List<Item>, updateListener: ConfettiUpdateListener?) {
    LaunchedEffect(parties) {
        var elapsed = 0L
        parties.sortedBy { it.durationMs }.forEachIndexed { index, party ->
            delay(party.durationMs - elapsed)
            elapsed = party.durationMs
            updateListener?.onAnimationEvent(ParticleSystem(party), parties.size - index - 1)
        }
    }
    Box(modifier)
}
