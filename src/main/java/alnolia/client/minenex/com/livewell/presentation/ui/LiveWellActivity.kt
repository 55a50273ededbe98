/*
 * Shows a screen with a progress spinner that stays up until the view model's display data
 * arrives, then fills in a subtitle, targets and badges from that data. onCreate binds the views,
 * links the app bar's scroll offset to the collapsing header, shows the spinner and subscribes to
 * the data. Each value delivered hides the spinner, reveals the content and refills all three
 * sections. A button opens the how-it-works bottom sheet.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class LiveWellActivity : SnackBarActivity() {
    @Inject lateinit var imageLoader: NectarImageLoader
    @Inject lateinit var viewModel: LiveWellViewModel

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingHeader: CollapsingHeader
    private lateinit var progressView: ProgressBar

    override fun getSnackbarView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_live_well)
        appBarLayout = findViewById(R.id.appBarLayout)
        collapsingHeader = findViewById(R.id.collapsingHeader)
        progressView = findViewById(R.id.progress)
        // mutate() gives this spinner its own drawable, so the purple tint is not shared with
        // other views using the same drawable.
        DrawableCompat.setTint(progressView.indeterminateDrawable.mutate(), getCompatColor(R.color.nectar_purple))
        // The collapsing header gets each app bar offset change, so it can follow the collapse as
        // the user scrolls.
        appBarLayout.addOnOffsetChangedListener(collapsingHeader)

        // The spinner is shown before subscribing, so it stays visible until the first display
        // data is delivered.
        showProgress()
        fetchData()

        findViewById<Button>(R.id.howItWorksButton).setOnClickListener {
            RoundedBottomSheetDialogFragment.show(supportFragmentManager, HowItWorksBottomSheetDialog())
        }
    }

    private fun fetchData() {
        // Each value redraws all three sections, so a later value replaces everything an earlier
        // one set.
        observe(this, viewModel.getDisplayData()) {
            hideProgress()
            showContent()
            resolveSubtitle(it)
            resolveTargets(it)
            resolveBadges(it)
        }
    }

    private fun resolveSubtitle(data: LiveWellDisplayData) {
        findViewById<TextView>(R.id.subtitle).apply {
            text = data.subtitle
            // Bolding runs after the text is set, because assigning text again would wipe any
            // styling.
            data.subtitleBoldSubstrings.forEach {
                makeBoldSubString(it)
            }
        }
    }

    private fun resolveBadges(data: LiveWellDisplayData) {
        findViewById<BadgesOverviewLayout>(R.id.badgesOverviewLayout).setData(data.badges, imageLoader)
    }

    private fun resolveTargets(data: LiveWellDisplayData) {
        findViewById<TargetsOverviewLayout>(R.id.targetOverviewLayout).setData(data.targets)
    }

    private fun showContent() {
        // The content is only ever made visible here. Nothing hides it again if new data arrives.
        findViewById<View>(R.id.content).visibility = View.VISIBLE
    }

    private fun showProgress() {
        progressView.visibility = ProgressBar.VISIBLE
    }

    private fun hideProgress() {
        progressView.visibility = ProgressBar.GONE
    }
}
