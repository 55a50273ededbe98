/*
 * Badge list screen that only inflates fragment_badge_list and reports the screen_lwfl_badges
 * string as its tracking name through TrackingFragment.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel

class BadgeListFragment : TrackingFragment() {
    override fun screenName(): String = getString(R.string.screen_lwfl_badges)

    @Inject
    lateinit var viewModel: LiveWellViewModel

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_badge_list, container, false)
}
