/*
 * When the "no" option is clicked and ends up activated, clears the "yes" option of the same step
 * so only one answer stays selected. A click that leaves it inactive changes nothing.
 */
package com.minenex.client.registration3

import com.minenex.client.countries.PianoCheckItemView

class NoOptionClickListener internal constructor(
    val fragment: HaveNectarCardStep
) : PianoCheckItemView.PianoCheckItemClickListener {

    override fun onItemClick(pianoCheckItemView: PianoCheckItemView) {
        if (pianoCheckItemView.isActivated) {
            HaveNectarCardStep.getYesOption(fragment).deselectItem()
        }
    }
}
