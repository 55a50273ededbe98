package com.minenex.client.selection

import com.minenex.client.celebrations.confettiParties
import com.minenex.client.item.Item

/**
 * The confetti that these colours make (FlashScreen's animation selects them through ItemSelectionViewModel).
 */
val IntArray.items: List<Item>
    get() = confettiParties(this)
