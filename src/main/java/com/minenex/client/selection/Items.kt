package com.minenex.client.selection

import com.minenex.client.celebrations.confettiParties
import nl.dionsegijn.konfetti.core.Party

/** The confetti that these colours make (FlashScreen's animation selects them through ItemSelectionViewModel). */
val IntArray.items: List<Party>
    get() = confettiParties(this)
