/*
 * Shows the partner feedback input, titled by formatting the titleRes argument with the partner
 * name; the rest of the form and its binding come from FeedbackInjectFragment.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.feedback2.PartnerFeedbackInputFragmentArgs

/**
 * Fragment screen to collect partner feedback.
 */
class PartnerFeedbackInputFragment : FeedbackInjectFragment() {

    private val navArgs: PartnerFeedbackInputFragmentArgs by navArgs()
    override fun getScreenName(): String {
        val title = resources.getString(R.string.screen_fb_submit_partner_experience)
        return String.format(title, navArgs.partnerName)
    }

    override fun bindContent(view: View) {
        super.bindContent(view)
        // The base's bindContent runs first, then the title is set on the binding it provides.
        binding.addressTextView.text = getString(navArgs.titleRes, navArgs.partnerName)
    }
}
