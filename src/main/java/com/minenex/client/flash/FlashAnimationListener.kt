package com.minenex.client.flash

import com.minenex.client.viewmodel.ItemSelectionViewModel
import com.minenex.client.confetti.ConfettiUpdateListener
import com.minenex.client.particles.ParticleSystem

class FlashAnimationListener(private val viewModel: ItemSelectionViewModel) : ConfettiUpdateListener {

    override fun onAnimationEvent(event: ParticleSystem?, index: Int) {
        // Only event index 0 resets the view model; other indices do nothing.
        if (index == 0) viewModel.reset()
    }
}
