/*
 * Shows the options overview for one marketing event: the event id comes from the launch extras,
 * or from EventIdResolver when that extra is missing, and is used to ask the view model for
 * overview data. Each emitted state that carries data replaces the whole content with a freshly
 * built Compose screen. That screen's callbacks close the activity, open the terms or how-it-works
 * sheets while logging analytics, or move on to redemption confirmation with the same event id.
 * reload repeats the same fetch.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions

import android.app.Activity
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView

import com.minenex.client.display.OptionOverviewDisplayData
import com.minenex.client.extensions.launchActivity
import com.minenex.client.extensions.observe
import com.minenex.client.io.EventIdResolver
import com.minenex.client.navigation.SheetType
import com.minenex.client.resources.R
import com.minenex.client.screens.OptionsOverview
import com.minenex.client.theme.AppTheme
import alnolia.client.minenex.com.base.presentation.ui.FragmentDisplayer
import alnolia.client.minenex.com.campaign.presentation.ui.HowItWorksFragment
import alnolia.client.minenex.com.campaign.presentation.ui.InfoFragment

class OptionsOverviewActivity : BaseOptionsOverviewActivity() {
    /**
     * Assigned in onCreate before any fetch or callback reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventId: String

    private fun loadOverview() {
        viewModel.fetchOverviewData(eventId)
    }

    private val viewModel: OptionsOverviewViewModel by viewModels()

    private fun openRedemptionConfirmation(
        option: OptionOverviewDisplayData.OptionPodDisplayData.Redemption,
    ) {
        RedemptionsConfirmationActivity.launch(
            from = this,
            eventId = eventId,
            option = option
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra written by launch takes priority; only when it is absent is the id derived
        // from the intent by EventIdResolver.
        eventId = intent?.getStringExtra(EVENT_ID_EXTRA) ?: EventIdResolver.resolve(intent)

        // States whose data is null are skipped, so whatever screen is already shown stays in
        // place until a state with data arrives.
        observe(
            this,
            viewModel.optionsState
        ) { resource ->
            resource.data?.let { content ->
                setContentView(ComposeView(this).apply {
                    setContent {
                        AppTheme {
                            OptionsOverview(
                                content.title,
                                content.subtitle,
                                content.banner,
                                content.summary,
                                content.optionPods,
                                content.details,
                                content.howItWorks,
                                { finish() },
                                { title, url ->
                                    analytics().trackTermsClicked(eventId)
                                    FragmentDisplayer.show(
                                        supportFragmentManager,
                                        InfoFragment.newInstance(title, url)
                                    )
                                },
                                {
                                    analytics().trackHowItWorksClicked(eventId)
                                    // The sheet receives the how-it-works content from the same
                                    // state that built this screen, tagged HOW_IT_WORKS for
                                    // FragmentDisplayer.
                                    FragmentDisplayer.showWithType(
                                        supportFragmentManager,
                                        HowItWorksFragment.newInstance(backOfImage = content.howItWorks.content),
                                        SheetType.HOW_IT_WORKS
                                    )
                                },
                                { option ->
                                    openRedemptionConfirmation(option.redemption)
                                }
                            )
                        }
                    }
                })
            }
        }

        // Starts the first fetch; its result arrives asynchronously through the observer
        // registered above.
        loadOverview()
    }

    /**
     * Refetches with the same event id; new data rebuilds the screen through the existing
     * observer.
     */
    override fun reload() {
        loadOverview()
    }

    companion object Launcher {
        private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"

        fun launch(from: Activity, eventId: String) {
            from.launchActivity(
                OptionsOverviewActivity::class.java,
                Bundle().apply {
                    putString(EVENT_ID_EXTRA, eventId)
                }
            )
            // Called right after starting the activity so the slide animations apply to this
            // transition.
            from.overridePendingTransition(R.anim.right_in_swipe_right_animation, R.anim.left_out_swipe_right_animation)
        }
    }
}
