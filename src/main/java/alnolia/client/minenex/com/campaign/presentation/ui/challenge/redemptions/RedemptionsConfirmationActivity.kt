/*
 * Shows the redemption confirmation screen for an event. onCreate takes the event id from the
 * intent extra or, for a view action, from the deep link URI, and reports it to analytics. It then
 * inflates the layout and, when the intent carries option display data, places a
 * RedemptionConfirmationFragment in the campaign container with that data and id as arguments.
 * Starter builds the launching intent under the two companion keys, which the fragment arguments
 * reuse.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.databinding.ActivityRedemptionsBinding
import androidx.fragment.app.FragmentActivity
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.redemption.RedemptionConfirmationFragment

/**
 * This activity contains [RedemptionConfirmationFragment] and passes it the display data
 * and event id taken from the launching intent.
 */
class RedemptionsConfirmationActivity : RedemptionsConfirmationBaseActivity() {
    /**
     * Read once, on first use in onCreate; null when there is no intent or no parcel under
     * DISPLAY_DATA_EXTRA.
     */
    private val displayData by lazy {
        intent?.let {
            // API 33 added the class-typed lookup; older releases use the reified form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(DISPLAY_DATA_EXTRA, OptionDetailsDisplayData::class.java)
            } else {
                it.getParcelableExtra<OptionDetailsDisplayData>(DISPLAY_DATA_EXTRA)
            }
        }
    }

    /**
     * Set in onCreate before any use; an empty string when neither the extra nor the URI supplies
     * an id.
     */
    private lateinit var eventId: String

    override fun getContentView(): View = binding!!.root

    private var binding: ActivityRedemptionsBinding? = null

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deep links carry the event id as the "id" query parameter or as the last path segment
        eventId = intent?.getStringExtra(EVENT_ID_EXTRA) ?: intent.run {
            // Any action other than view, or a view intent without data, leaves the id empty.
            if (action == Intent.ACTION_VIEW) data?.let { it.getQueryParameter("id") ?: it.lastPathSegment }.orEmpty() else ""
        }
        analytics.trackOfferView(eventId)

        binding = ActivityRedemptionsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Without display data no fragment is added and the container stays empty, as with a deep
        // link that carries only an id.
        displayData?.let {
            val redemptionConfirmationFragment = RedemptionConfirmationFragment()

            redemptionConfirmationFragment.arguments =
                Bundle().apply {
                    putParcelable(DISPLAY_DATA_EXTRA, it)
                    putString(EVENT_ID_EXTRA, eventId)
                }

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.campaign_container, redemptionConfirmationFragment, null)
                commit()
            }
        }
    }

    object Starter {
        // Opens the confirmation of the chosen option of the event.
        fun start(activity: FragmentActivity, eventId: String, displayData: OptionDetailsDisplayData) {
            activity.startActivity(
                Intent(activity, RedemptionsConfirmationActivity::class.java)
                    .putExtra(EVENT_ID_EXTRA, eventId)
                    .putExtra(DISPLAY_DATA_EXTRA, displayData)
            )
        }
    }

    companion object {
        const val DISPLAY_DATA_EXTRA = "DISPLAY_DATA_EXTRA"
        const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"
    }
}
