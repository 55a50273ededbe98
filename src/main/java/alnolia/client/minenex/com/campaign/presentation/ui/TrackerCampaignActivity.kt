/*
 * Shows the progress screen for one campaign. It gets an event id from the launching intent, asks
 * the view model for progress data, and draws the result as a header image, an optional action
 * button and a task list. requestCampaign starts each fetch and shows the spinner. The LiveData
 * observer then sends data to onSuccess and errors to dispatchCampaignError, and both of these
 * hide the spinner. Clicks in the task list come back through the inner Listener, which opens
 * dialogs or detail screens and passes on the same event id.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import alnolia.client.minenex.com.base.domain.model.DomainError
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.extension.launchActivity
import alnolia.client.minenex.com.base.extension.load
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.resolveColorAttr
import alnolia.client.minenex.com.base.presentation.ui.BaseDialogFragment
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.databinding.TrackerCampaignBinding
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel
import alnolia.client.minenex.com.campaign.presentation.model.CampaignProgressModel
import alnolia.client.minenex.com.campaign.presentation.ui.adapter.CampaignAdapter

class TrackerCampaignActivity : BaseCampaignActivity() {

    override val snackbarView: View?
        get() = findViewById(R.id.container)

    private var _binding: TrackerCampaignBinding? = null
    private val viewModel: CampaignViewModel by viewModels()
    private lateinit var headerImage: ImageView
    private lateinit var eventId: String

    private val binding: TrackerCampaignBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra written by launch comes first; when it is absent, EventIdExtractor derives the
        // id from the intent. This must run before the analytics call and requestCampaign, because
        // both read eventId.
        eventId = intent?.getStringExtra(EVENT_ID_EXTRA) ?: EventIdExtractor.extract(intent)
        analytics.trackCampaignViewed(eventId)
        _binding = TrackerCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerImage = findViewById(R.id.headerImage)
        // mutate() gives the spinner its own drawable state, so the tint does not spread to other
        // drawables that share the same state.
        DrawableCompat.setTint(
            binding.progress.indeterminateDrawable.mutate(),
            resolveColorAttr(R.attr.colorPrimary)
        )
        binding.closeButton.setOnClickListener(::onCloseClicked)
        // A result is checked for data and for error separately, so a result that carries both
        // runs the success path and then the error path.
        observe(this, viewModel.progressLiveData) { result: UseCase.Result<CampaignProgressModel> ->
            result.data?.let(::onSuccess)
            result.error?.let(::dispatchCampaignError)
        }
        requestCampaign()
    }

    public override fun onRetry() {
        requestCampaign()
    }

    override fun screenName() = getString(R.string.screen_campaign_overview)

    /**
     * onRetry also calls this, so every retry shows the spinner again and hides the button dock
     * until a new result arrives.
     */
    private fun requestCampaign() {
        viewModel.fetchProgressData(eventId)
        showLoading()
    }

    private fun onSuccess(campaign: CampaignProgressModel) {
        hideProgressBar()
        bindCampaign(campaign)
        // A new adapter and layout manager are set on every success, so a retry replaces the
        // previous list instead of adding to it.
        with(binding.recyclerView) {
            val campaignAdapter = CampaignAdapter(Listener(this@TrackerCampaignActivity))
            adapter = campaignAdapter
            layoutManager = LinearLayoutManager(this.context)
            visibility = View.VISIBLE
            campaignAdapter.update(campaign.tasks)
        }
        // The thank-you message appears only for campaigns that are not completed and have
        // non-blank text, and it is posted 2000 ms later. If snackbarView is null, nothing is
        // posted.
        if (!campaign.completed && campaign.thankYouMessage.isNotBlank()) {
            snackbarView?.postDelayed({ showSuccessMessage(campaign.thankYouMessage, false) }, 2000L)
        }
    }

    private fun dispatchCampaignError(error: DomainError) {
        hideProgressBar()
        showError(error)
    }

    private fun hideProgressBar() {
        binding.progress.visibility = View.GONE
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun trackAndShowUrl(eventId: String, url: String) {
        analytics.trackActionClicked(eventId)
        BaseDialogFragment.show(supportFragmentManager, HowItWorksDialog.newInstance(url = url))
    }

    private fun bindCampaign(campaign: CampaignProgressModel) {
        headerImage.load(campaign.headerImageUrl)
        headerImage.contentDescription = campaign.headerText

        val buttonDock: View = binding.buttonDock
        val action = campaign.action

        fun onActionClicked(data: CampaignProgressModel.ButtonDock.Action) {
            trackAndShowUrl(eventId, data.url)
        }

        // When there is no action, the click listener is cleared and the dock is hidden, so a
        // listener from an earlier bind cannot fire.
        if (action != null) {
            with(binding.actionButton) {
                text = action.text
                setOnClickListener { onActionClicked(action) }
            }
            buttonDock.visibility = View.VISIBLE
        } else {
            binding.actionButton.setOnClickListener(null)
            buttonDock.visibility = View.GONE
        }
    }

    private fun showLoading() {
        binding.progress.visibility = View.VISIBLE
        binding.buttonDock.visibility = View.GONE
    }

    /**
     * It is an inner class so that it can read eventId, analytics and supportFragmentManager from
     * the activity; the activity argument is only used as the launch origin.
     */
    private inner class Listener(private val activity: Activity) : CampaignAdapter.Listener {
        override fun onCtaClicked(cta: String, url: String) {
            analytics.trackTaskCtaClicked(eventId)
            BaseDialogFragment.show(supportFragmentManager, CtaDialog.newInstance(cta, url))
        }

        override fun onBadgeClicked(data: CampaignProgressModel.Badge) =
            BadgeDetailsActivity.launch(from = activity, data, eventId)

        override fun onTargetClicked(data: CampaignProgressModel.Target) =
            TargetActivity.launch(from = activity, data, eventId)
    }

    companion object {
        private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"

        fun launch(from: Activity, eventId: String) {
            // onCreate reads the id back from EVENT_ID_EXTRA; the slide transition applies to this
            // start.
            val bundle = Bundle().apply { putString(EVENT_ID_EXTRA, eventId) }
            from.launchActivity(TrackerCampaignActivity::class.java, bundle)
            from.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
