/*
 * Shows the redemptions opt-in screen, but skips it and moves straight to the options overview
 * when the stored flag says the user has already opted in. The proceedToOptions override records
 * the opt-in, launches the next screen and finishes this one.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions

import android.os.Bundle
import androidx.activity.viewModels
import com.minenex.client.io.IntentEventIdParser
import com.minenex.client.resources.R
import dagger.hilt.android.AndroidEntryPoint
import alnolia.client.minenex.com.campaign.presentation.ui.viewmodel.CampaignOptInViewModel

@AndroidEntryPoint
class RedemptionsOptInActivity : RedemptionsBaseActivity() {

    private val viewModel: CampaignOptInViewModel by viewModels()

    /**
     * Takes the event id from the EVENT_ID_EXTRA extra and falls back to IntentEventIdParser when
     * that extra is absent. It is lazy, so the intent is read on first use.
     */
    private val eventId by lazy { intent?.getStringExtra("EVENT_ID_EXTRA") ?: IntentEventIdParser.getEventIdFromIntent(intent)  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLoading(false)
        // If the user already opted in, the activity leaves at once and this screen is not shown
        // again.
        if (viewModel.isRedemptionOpted()) {
            proceedToOptions(eventId)
        }
    }

    override fun proceedToOptions(eventId: String) {
        // The flag is saved before launching, so a later visit takes the skip path in onCreate.
        viewModel.setRedemptionOpted(true)
        OptionsOverviewActivity.launch(this, eventId)
        // Finishing removes the opt-in screen from the back stack.
        finish()
    }

    override fun getScreenTitle(): String {
        return getString(R.string.screen_redemptions_opt_in)
    }
}
