/*
 * Shows a marketing event challenge detail screen in Compose, coloured by the theme carried in its
 * launch intent. onCreate reads the parcelable display data from the intent and closes the screen
 * when it is missing. Otherwise it picks a ChallengeConfiguration of colour and style resources
 * from the data's theme, applies the style with setTheme, and then hands the configuration to
 * DetailContentLambda inside a themed surface.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.challenge2.ChallengeConfiguration
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.display.DetailDisplayData
import androidx.lifecycle.ViewModelLazy

class MarketingEventDetailActivity : MarketingEventDetailBaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Read only on first access, and the !! then throws a NullPointerException if the intent has
     * no challengeId extra, so any caller that touches it must supply one.
     */
    val challengeId: String by lazy { intent.getStringExtra("challengeId")!! }
    val challengeData: DetailDisplayData? by lazy {
        // On API 33 and later the lookup is typed; older releases use the
        // untyped getParcelableExtra. Either path gives null when the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("challengeDisplayData", DetailDisplayData::class.java)
        } else {
            intent?.getParcelableExtra("challengeDisplayData")
        }
    }
    /**
     * Scoped to this activity's ViewModelStore and built with its default factory and creation
     * extras on first access, so the same instance is returned across configuration changes.
     */
    val viewModel: CampaignPodViewModel by ViewModelLazy(
        CampaignPodViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun getScreenName(): String =
        getString(R.string.screen_marketing_event_details)

    override fun getContentView(): View? = null // content is set with Compose in onCreate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing to show without display data
        val data = challengeData
        // Copying the lazy value into a local lets the null check smart-cast it for the rest of
        // onCreate.
        if (data == null) {
            finish()
            // Returning here keeps setTheme and setContent from running on an activity that is
            // already finishing.
            return
        }

        // Purple is the fallback for any other theme
        val config = when (data.theme) {
            // Each branch passes eleven resource ids in the same order, ten colours and then a
            // style, and only the palette differs, so a new theme needs all eleven in that order.
            ColorTheme.GREEN -> ChallengeConfiguration(
                R.color.green_base,
                R.color.green_darkest,
                R.color.green_base,
                R.color.green_darkest,
                R.color.green_darkest_30,
                R.color.green_darkest,
                R.color.green_darkest,
                R.color.bg_green_darker,
                R.color.green_base,
                R.color.green_darkest,
                R.style.GreenTheme
            )

            ColorTheme.YELLOW -> ChallengeConfiguration(
                R.color.yellow_base,
                R.color.yellow_darkest,
                R.color.yellow_base,
                R.color.yellow_darkest,
                R.color.yellow_darkest_30,
                R.color.yellow_darkest,
                R.color.yellow_darkest,
                R.color.yellow_darker,
                R.color.yellow_base,
                R.color.yellow_darkest,
                R.style.YellowTheme
            )

            ColorTheme.RED -> ChallengeConfiguration(
                R.color.red_base,
                R.color.red_darkest,
                R.color.red_base,
                R.color.red_darkest,
                R.color.red_darkest_30,
                R.color.red_darkest,
                R.color.red_darkest,
                R.color.bg_red_darker,
                R.color.red_base,
                R.color.red_darkest,
                R.style.NectarRedTheme
            )

            else -> ChallengeConfiguration(
                R.color.purple_base,
                R.color.purple_lightest,
                R.color.purple_base,
                R.color.purple_lightest,
                R.color.purple_lightest_30,
                R.color.purple_lightest,
                R.color.purple_lightest,
                R.color.detail_icon_background,
                R.color.purple_lighter,
                R.color.purple_darkest,
                R.style.PurpleTheme
            )
        }

        // setTheme comes before setContent so the chosen style is already in place when the
        // Compose content is first built.
        setTheme(config.baseTheme)

        setContent {
            SurfaceThemes.themedSurface {
                // The content receives this activity and the chosen configuration and is invoked
                // at once inside the surface.
                DetailContentLambda(this@MarketingEventDetailActivity, config)()
            }
        }
    }
}
