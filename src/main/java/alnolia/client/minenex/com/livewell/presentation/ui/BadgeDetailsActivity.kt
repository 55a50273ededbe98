/*
 * Shows the details of one badge in an activity whose arguments all arrive as intent extras. start
 * packs the badge fields into an Intent under the private keys below. onCreate reads them back
 * into fields, picks a theme from progress and color, inflates the layout, then swaps one of three
 * detail fragments into R.id.container. The reads must come first, because the theme and the
 * fragment choice both depend on the restored fields.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

/**
 * These keys are shared by start and resolveIntentValues. A key renamed on one side only makes the
 * read fail, or fall back to 0 for the ints.
 */
private const val COLOR_THEME = "COLOR_THEME"
private const val TITLE = "TITLE"
private const val DESCRIPTION = "DESCRIPTION"
private const val LARGE_IMAGE = "LARGE_IMAGE"
private const val SHADOW_IMAGE = "SHADOW_IMAGE"
private const val POINTS_ON_COMPLETE = "POINTS_ON_COMPLETE"
private const val PROGRESS = "PROGRESS"
private const val TOTAL = "TOTAL"

class BadgeDetailsActivity : SnackBarActivity() {
    @Inject
    lateinit var viewModel: LiveWellViewModel

    private lateinit var colorTheme: LiveWellDisplayData.BadgeColorTheme
    /**
     * These hold -1 only until resolveIntentValues runs. After that, a missing extra reads as 0,
     * not -1.
     */
    private var pointsOnComplete = -1
    private var badgeProgress = -1
    private var total = -1

    private lateinit var description: String
    private lateinit var largeImageUrl: String
    private lateinit var shadowImageUrl: String
    private lateinit var title: String

    companion object {
        fun start(
            from: Context,
            colorTheme: LiveWellDisplayData.BadgeColorTheme,
            title: String,
            description: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            pointsOnComplete: Int,
            progress: Int,
            total: Int
        ) {
            val intent = Intent(from, BadgeDetailsActivity::class.java)
                .apply {
                    putExtra(COLOR_THEME, colorTheme)
                    putExtra(TITLE, title)
                    putExtra(DESCRIPTION, description)
                    putExtra(LARGE_IMAGE, largeImageUrl)
                    putExtra(SHADOW_IMAGE, shadowImageUrl)
                    putExtra(POINTS_ON_COMPLETE, pointsOnComplete)
                    putExtra(PROGRESS, progress)
                    putExtra(TOTAL, total)
                }
            from.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setTheme in resolveTheme must run before setContentView, because a theme only affects
        // views inflated after it is set. resolveTheme in turn needs the values read here.
        resolveIntentValues()
        resolveTheme()

        setContentView(R.layout.activity_badge_details)

        // This runs after setContentView, so R.id.container exists for the transaction.
        resolveFragment()
    }

    private fun resolveIntentValues() {
        // The theme comes back as a Serializable. If this extra is absent, casting null to a
        // non-null type throws, and the !! reads of the four strings throw too.
        colorTheme = intent.getSerializableExtra(COLOR_THEME) as LiveWellDisplayData.BadgeColorTheme
        title = intent.getStringExtra(TITLE)!!
        description = intent.getStringExtra(DESCRIPTION)!!
        largeImageUrl = intent.getStringExtra(LARGE_IMAGE)!!
        shadowImageUrl = intent.getStringExtra(SHADOW_IMAGE)!!
        pointsOnComplete = intent.getIntExtra(POINTS_ON_COMPLETE, 0)
        badgeProgress = intent.getIntExtra(PROGRESS, 0)
        total = intent.getIntExtra(TOTAL, 0)
    }

    private fun resolveTheme() {
        when {
            // Zero progress wins over color: progress 0 gets PuttyTheme whatever the color. PURPLE
            // maps to BaseTheme.
            badgeProgress == 0 -> setTheme(R.style.PuttyTheme)
            colorTheme == LiveWellDisplayData.BadgeColorTheme.GREEN -> setTheme(R.style.GreenTheme)
            colorTheme == LiveWellDisplayData.BadgeColorTheme.RED -> setTheme(R.style.NectarRedTheme)
            colorTheme == LiveWellDisplayData.BadgeColorTheme.YELLOW -> setTheme(R.style.NectarYellowTheme)
            colorTheme == LiveWellDisplayData.BadgeColorTheme.PURPLE -> setTheme(R.style.BaseTheme)
            else -> setTheme(R.style.PuttyTheme)
        }
    }

    private fun resolveFragment() = supportFragmentManager.beginTransaction()
        .replace(
            R.id.container,
            when (badgeProgress) {
                total -> BadgeDetailCompleteFragment.newInstance(
                    colorTheme,
                    title,
                    largeImageUrl,
                    shadowImageUrl
                )
                0 -> BadgeDetailDefaultFragment.newInstance(
                    description,
                    largeImageUrl,
                    shadowImageUrl,
                    pointsOnComplete
                )
                else -> BadgeDetailProgressFragment.newInstance(
                    colorTheme,
                    title,
                    description,
                    largeImageUrl,
                    shadowImageUrl,
                    pointsOnComplete,
                    badgeProgress,
                    total
                )
            }
        )
        .commitNow()

    override fun getSnackbarView(): View? = null
}
