/*
 * Runs a campaign opt-in flow. When the launching intent carries a data URI, it fetches opt-in
 * info for the event id and shows it in CampaignOptInFragment, with a progress bar visible while
 * loading. After setFragmentShown has been called, showDisplayData pushes a BadgeDetailsFragment
 * onto the back stack and submits the opt-in; before that, it passes the event straight to the
 * subclass's onEventSelected. A successful opt-in notifies the subclass and finishes without the
 * slide-back animation, while a failure pops the pushed fragment and shows the error message.
 * fromPodId is read from EXTRA_TEXT in onCreate and must be set before any opt-in request.
 */
package com.minenex.client.badge

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.campaignui.CampaignOptInViewModel
import com.minenex.client.clicks.ErrorHandlingActivity
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.display.OptInDisplayData
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.ui2.LiveDataUtils

public abstract class CampaignOptInActivity : ErrorHandlingActivity() {

  // Taken from the extras, or from a deep link's "id" query parameter or last path segment
  private val eventId by lazy {
    intent?.getStringExtra("EVENT_ID_EXTRA")
        ?: intent.takeIf { it.action == Intent.ACTION_VIEW }?.data?.let { it.getQueryParameter("id") ?: it.lastPathSegment }
        ?: ""
  }
  private val viewModel by viewModels<CampaignOptInViewModel>()
  private lateinit var fromPodId: String
  private var fragmentShown = false
  // Set after a successful opt-in so finish() skips the closing animation
  private var finishRequested = false

  /**
   * Called with the event id, either directly from showDisplayData or after a successful opt-in
   * just before finish().
   */
  public abstract fun onEventSelected(eventId: String?)

  public final override fun getContentView(): View = findViewById(R.id.optInContainer)

  public final override fun initViews() {
    loadCampaignFromUri()
  }

  public fun showDisplayData(displayData: OptInDisplayData) {
    if (fragmentShown) {
      supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(
          R.anim.slide_in_right,
          R.anim.slide_out_left,
          R.anim.slide_in_left,
          R.anim.slide_out_right
        )
        replace(
            R.id.campaign_container,
            BadgeDetailsFragment().apply {
              arguments = Bundle().apply {
                putParcelable("DISPLAY_DATA_EXTRA", displayData)
              }
            },
            null
        )
        addToBackStack(null)
        commit()
      }
      // The opt-in request uses fromPodId, which onCreate sets to an empty string when EXTRA_TEXT
      // is missing.
      LiveDataUtils.observeLiveData(this, this, viewModel.optIn(eventId, fromPodId)) { result ->
        handleDataResult(result)
      }
    } else {
      onEventSelected(eventId)
    }
  }

  private fun handleDataResult(result: ApiResponse<*>) {
    if (result.error == null) {
      finishRequested = true
      onEventSelected(eventId)
      finish()
    } else {
      // Pops the BadgeDetailsFragment pushed by showDisplayData so the previous screen returns;
      // the guard avoids popping an empty back stack.
      if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStackImmediate()
      }
      showMessage(result.errorMessage)
    }
  }

  private fun loadCampaignFromUri() {
    // Nothing is tracked or fetched when the intent carries no data URI.
    intent.data?.let { url ->
      analytics.trackDeepLink(url)
      findViewById<ProgressBar>(R.id.progressBar).apply {
        visibility = View.VISIBLE
        LiveDataUtils.observeLiveData(
            this@CampaignOptInActivity,
            this@CampaignOptInActivity,
            viewModel.fetchOptInInfo(eventId)
        ) {
          it.data?.let { displayData ->
            submitEventId(displayData.animationImageUrl)
            supportFragmentManager.beginTransaction().replace(
                R.id.campaign_container,
                CampaignOptInFragment().also { fragment ->
                  val bundle = Bundle()
                  bundle.putParcelable("DISPLAY_DATA_EXTRA", displayData)
                  bundle.putString("EVENT_ID_EXTRA", eventId)
                  fragment.arguments = bundle
                },
                null
            ).commit()
            visibility = View.GONE
          }
          it.error?.let { error ->
            ErrorHandlingActivity.handleError(this@CampaignOptInActivity, error)
            visibility = View.GONE
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before loadCampaignFromUri, which looks up the progress bar by id.
    setContentView(R.layout.activity_campaign_opt_in)
    analytics.trackCampaignOpen(eventId)
    fromPodId = intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
    loadCampaignFromUri()
    AnalyticsActivity.registerBackCallback(this) { finish() }
  }

  final override fun finish() {
    super.finish()
    // The slide-back animation plays on every finish except the one that follows a successful
    // opt-in.
    if (!finishRequested) {
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
  }

  public fun setFragmentShown() {
    fragmentShown = true
  }

  private fun submitEventId(imageUrl: String?) {
    // A null or empty URL skips the image download.
    if (!imageUrl.isNullOrEmpty()) {
      viewModel.downloadOptInAnimationImage(this, imageUrl)
    }
  }
}
