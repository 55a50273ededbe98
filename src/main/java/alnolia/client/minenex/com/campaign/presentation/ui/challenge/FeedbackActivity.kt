/*
 * Opens a screen that hosts a FeedbackFragment for one campaign event. Starter.start puts the
 * event id, state and feedback URL into extras. onCreate reads them back through lazy properties,
 * copies them into a FeedbackViewModel scoped to this activity, and then places the fragment in
 * the container. The extra keys in Starter and in the lazy readers must match exactly, or the
 * values come back empty.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.ChallengeStatus
import com.minenex.client.challenge2.FeedbackFragment
import com.minenex.client.challenge2.FeedbackViewModel
import com.minenex.client.databinding.ActivityFeedbackBinding
import androidx.lifecycle.ViewModelLazy
import com.minenex.client.ui2.ActivityUtils

class FeedbackActivity : FeedbackBaseActivity() {
    private var binding: ActivityFeedbackBinding? = null
    private val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val eventId: String by lazy {
        // If the intent is null or has no such extra, the value is an empty string, never null.
        // The same holds for the next two properties.
        getIntent()?.getStringExtra("EventId") ?: ""
    }
    private val eventState: String by lazy {
        getIntent()?.getStringExtra("EventState") ?: ""
    }
    private val feedbackUrl: String by lazy {
        getIntent()?.getStringExtra("FeedbackUrl") ?: ""
    }

    override fun getContentView(): View {
        // binding is only set in onCreate, so calling this earlier throws through the non-null
        // assertion.
        return binding!!.container
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_marketing_campaign_feedback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding!!.getRoot());
        // The three values are written to the view model before the fragment transaction is
        // created and committed.
        viewModel.eventId = eventId
        viewModel.eventState = eventState
        viewModel.feedbackUrl = feedbackUrl
        analytics.trackCampaignOpen(eventId)
        val feedbackFragment: FeedbackFragment = FeedbackFragment()
        val fragmentTransaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        // replace removes any fragment already in the container and puts the new one in its place.
        fragmentTransaction.replace(R.id.container, feedbackFragment, null)
        fragmentTransaction.commit()
    }

    object Starter {
        @JvmStatic
        fun start(
            activity: androidx.fragment.app.FragmentActivity?,
            eventId: String,
            eventState: ChallengeStatus,
            feedbackUrl: String
        ) {
            // If the activity is null, nothing is started.
            activity?.let {
                val arguments = Bundle()
                arguments.putString("EventId", eventId)
                // The status is stored as its toString form, so the activity receives it as a
                // plain String.
                arguments.putString("EventState", eventState.toString())
                arguments.putString("FeedbackUrl", feedbackUrl)
                ActivityUtils.startActivityWithFlags(
                    it,
                    FeedbackActivity::class.java,
                    arguments
                )
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
