package alnolia.client.minenex.com.campaign.presentation.ui

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.HiltActiveStickerFragment
import com.minenex.client.display.DisplayBadge

/**
 * Details of a sticker badge: the stickers collected out of the total on the tracker ring, in its
 * ACTIVE screen while collecting and in its COMPLETED screen once every sticker is in.
 */
class ActiveStickerFragment : HiltActiveStickerFragment() {

    enum class Screen { ACTIVE, COMPLETED }

    override fun getScreenName(): String = getString(
        if (requireArguments().getSerializable(ARG_SCREEN) == Screen.COMPLETED) R.string.screen_campaign_badge_complete
        else R.string.screen_campaign_badge_active
    )

    companion object {
        private const val ARG_SCREEN = "SCREEN"

        fun newInstance(displayBadge: DisplayBadge, screen: Screen, eventId: String) = ActiveStickerFragment().apply {
            arguments = TrackerDetailsFragment.createArguments(displayBadge, eventId).apply { putSerializable(ARG_SCREEN, screen) }
        }
    }
}
