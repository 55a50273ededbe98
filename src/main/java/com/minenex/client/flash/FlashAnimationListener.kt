/*
 * Resets the shared ItemSelectionViewModel when a confetti particle system ends, but only for the
 * system at index 0.
 */
package com.minenex.client.flash

import com.minenex.client.viewmodel.ItemSelectionViewModel
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem

class FlashAnimationListener(private val viewModel: ItemSelectionViewModel) : OnParticleSystemUpdateListener {

    override fun onParticleSystemEnded(event: PartySystem, index: Int) {
        if (index == 0) viewModel.reset()
    }
}
