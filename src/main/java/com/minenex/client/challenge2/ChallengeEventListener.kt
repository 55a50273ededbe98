/*
 * Passes event callbacks to a campaign pod view model, putting it into its idle state on code 0
 * and ignoring every other code.
 */
package com.minenex.client.challenge2

import com.minenex.client.callback.EventCallback
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.event.EventInfo

class ChallengeEventListener(private val listener: CampaignPodViewModel) : EventCallback {

    override fun onEvent(eventInfo: EventInfo, code: Int) {
        when (code) {
            0 -> listener.showIdle()
        }
    }
}
