/*
 * Shows the summary screen for one campaign event. The event id comes from the launching intent,
 * CampaignViewModel loads the summary, and the result fills a header and a vertical list. List
 * taps go through the adapter listener, which logs an analytics event and then opens a feedback
 * dialog, shares an image, or opens a brand page. A successful feedback submission fetches the
 * summary again. The binding is inflated before any view lookups, and both observers are
 * registered before the first fetch starts.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.common.navigation.Navigator
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadImage
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.shareFile
import alnolia.client.minenex.com.base.extension.start
import alnolia.client.minenex.com.base.presentation.ui.DialogPresenter
import alnolia.client.minenex.com.base.presentation.validation.ValidationType
import alnolia.client.minenex.com.base.utils.UrlUtils
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.databinding.ActivitySummaryBinding
import alnolia.client.minenex.com.campaign.domain.model.CampaignType
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel
import alnolia.client.minenex.com.campaign.presentation.model.SummaryModel
import alnolia.client.minenex.com.campaign.presentation.ui.adapter.SummaryAdapter

class SummaryActivity : BaseActivity() {

    /**
     * Lazy, so the intent is read only on first use. The EVENT_ID_EXTRA string written by launch
     * is tried first, and EventIdResolver is the fallback when that extra is absent.
     */
    private val eventId by lazy {
        intent?.getStringExtra(EVENT_ID_EXTRA)
            ?: EventIdResolver.fromIntent(intent)
    }

    private val viewModel: CampaignViewModel by viewModels()

    private lateinit var binding: ActivitySummaryBinding
    private lateinit var upButton: ImageButton
    private lateinit var headerImageView: ImageView
    private lateinit var headerCollapsedImageView: ImageView

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built when the activity is constructed, but the callbacks only run on clicks, so eventId and
     * navigator are read at click time rather than here.
     */
    private val adapter = SummaryAdapter(object : SummaryAdapter.Listener {
        override fun onPodClick(podData: SummaryModel.Pod) {
            analytics.onPodClicked(eventId)
            showFeedbackDialog(podData)
        }

        override fun onImageClick(imageUrl: String) {
            analytics.onImageClicked(eventId)
            shareImage(imageUrl)
        }

        override fun onBrandClick(brandId: String, clickUrl: String) {
            analytics.onBrandClicked(eventId)
            // A non-empty clickUrl opens that URL. An empty one falls back to the in-app explore
            // detail for brandId.
            if (clickUrl.isNotEmpty()) {
                UrlUtils.openUrl(this@SummaryActivity, clickUrl)
            } else {
                navigator.openExploreDetail(this@SummaryActivity, brandId, null, category = "tracker campaign - spend points")
            }
        }
    })

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreenView(eventId)
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // CFC campaigns use a fixed, non-scrolling header
        if (CampaignType.fromEventId(eventId) == CampaignType.CFC) {
            (binding.motionLayout.layoutParams as AppBarLayout.LayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            // For CFC this swaps in a different motion scene and pins the app bar to the collapsed
            // header height with no minimum height.
            binding.motionLayout.loadLayoutDescription(R.xml.summary_header_scene)
            binding.appBarLayout.minimumHeight = 0
            binding.appBarLayout.layoutParams.height = resources.getDimensionPixelSize(R.dimen.collapsed_header_height)
        } else {
            // For every other type, the motion layout is registered as the offset listener, so its
            // header animation follows the app bar scrolling.
            binding.appBarLayout.addOnOffsetChangedListener(binding.motionLayout)
        }

        upButton = findViewById(R.id.upButton)
        upButton.contentDescription = getString(R.string.up_button_description)
        upButton.setOnClickListener {
            finish()
        }

        headerImageView = findViewById(R.id.headerImage)
        headerCollapsedImageView = findViewById(R.id.collapsedImage)

        binding.recyclerView.apply {
            adapter = this@SummaryActivity.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // The data and error branches are checked independently. The spinner is hidden and the
        // list shown only when data is present, and errors go to handleError.
        observe(this, viewModel.summaryLiveData) { outcome ->
            outcome.data?.let { summary ->
                binding.progressBar.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                headerImageView.loadImage(summary.imageUrl)
                headerImageView.contentDescription = summary.contentDescription

                headerCollapsedImageView.loadImage(summary.collapsedImageUrl)
                headerCollapsedImageView.contentDescription = summary.contentDescription

                // The event id is passed along with the items, so the adapter gets the current
                // event together with each new list.
                adapter.setItems(eventId, summary.items)
            }

            outcome.error?.let { error ->
                handleError(error)
            }
        }

        // Failures are ignored here. On success the summary is refetched directly rather than
        // through startLoading, so the list stays visible and no spinner is shown while it
        // refreshes.
        observe(this, viewModel.feedbackLiveData) { outcome ->
            if (outcome.isFailure) return@observe

            showSuccessMessage(R.string.campaign_feedback_success, false)
            analytics.onFeedbackSubmitted(eventId)
            viewModel.fetchSummaryData(eventId)
        }

        // This runs after both observers are attached, so the first result reaches the UI.
        startLoading(eventId)
    }

    /**
     * This reload hook hides the list and shows the spinner again before fetching, unlike the
     * refresh after feedback.
     */
    override fun reloadSummary() {
        startLoading(eventId)
    }

    override fun getSnackbarView(): View? {
        return findViewById(R.id.snackbar)
    }

    override fun screenName(): String = getString(R.string.screen_campaign_summary)

    private fun startLoading(eventId: String) {
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchSummaryData(eventId)
    }

    private fun showFeedbackDialog(podData: SummaryModel.Pod) {
        val feedbackFragment = FeedbackFragment.newInstance(
            podData.brandId,
            podData.brandName,
            podData.offerId,
            eventId
        )
        DialogPresenter.Companion.show(
            supportFragmentManager,
            feedbackFragment,
            ValidationType.FEEDBACK
        )
    }

    private fun shareImage(imageUrl: String) {
        // Each tap registers a new observer on the LiveData returned for that URL. The file is
        // shared as image/jpeg, and an error shows its message.
        observe(this, viewModel.downloadImageForSharing(imageUrl)) { outcome ->
            outcome.data?.let { file ->
                shareFile(file, "image/jpeg", getString(alnolia.client.minenex.com.base.R.string.share_image_title))
            }
            outcome.error?.let {
                showErrorMessage(it.message)
            }
        }
    }

    companion object {
        private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"

        /**
         * The id is stored under EVENT_ID_EXTRA, the same key the eventId property reads back
         * first.
         */
        fun launch(from: Activity, eventId: String) {
            val extras = Bundle().apply { putString(EVENT_ID_EXTRA, eventId) }
            from.start(SummaryActivity::class.java, extras)
        }
    }
}
