/*
 * Shows an overview of a marketing event's challenges. onCreate finds the event id, binds the
 * layout and observes two LiveData streams from PageViewModel, and then starts a load.
 * loadChallenges runs the view model's execute on the IO dispatcher, shows the progress view and
 * hides the button dock. showChallengesContent reverses this when a result or an error arrives.
 * Page data fills the list, title and buttons, and a completion state opens a
 * CampaignCompleteBottomSheet.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.campaigncomplete.CampaignCompleteBottomSheet
import com.minenex.client.challenge2.ClickActionListener
import com.minenex.client.challenge2.MarketingEventCloseListener
import com.minenex.client.challenge2.PageViewModel
import com.minenex.client.clicks.ErrorHandlingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.minenex.client.databinding.ActivityMarketingEventBinding
import com.minenex.client.display.ChallengeCampaignOverviewDisplayData
import com.minenex.client.display.MarketingEventCompletedDisplayData
import com.minenex.client.error.AppError
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.minenex.client.ui2.LiveDataUtils

class MarketingEventActivity : MarketingEventBaseActivity() {
    /**
     * This is assigned in onCreate, so reading it before then throws for an uninitialized lateinit
     * property.
     */
    lateinit var eventId: String
    private var binding: ActivityMarketingEventBinding? = null
    private val viewModel: PageViewModel by ViewModelLazy(
        PageViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun getContentView(): View {
        return binding!!.getRoot()
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_marketing_campaign_overview)
    }

    override fun initViews() {
        loadChallenges(eventId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentData: Uri?
        // Event id comes from the extra, or from a deep link's "id" parameter or last path segment
        eventId = getIntent()?.getStringExtra("EVENT_ID_EXTRA")
            ?: if (getIntent().action == "android.intent.action.VIEW") {
                // For example, data with the query id=42 gives "42". Data without an id query but
                // with a path ending in /abc gives "abc". No data at all gives an empty id.
                intentData = getIntent().data
                intentData?.getQueryParameter("id")
                    ?: intentData?.lastPathSegment
                    ?: ""
            } else {
                ""
            }
        // This tracks the resolved id, which may be an empty string.
        analytics.trackCartAdd(eventId)
        binding = ActivityMarketingEventBinding.inflate(getLayoutInflater());
        setContentView(binding!!.getRoot());
        LiveDataUtils.observeLiveData(
            this, this, viewModel.getPageResultLive(),
            { response ->
                val data: ChallengeCampaignOverviewDisplayData? = response.data
                // Data and error are checked separately, so a response that carries both runs both
                // branches.
                if (data != null) {
                    showChallengesContent()
                    val recyclerView: RecyclerView = binding!!.challengeList
                    // Each emission that has data builds a new adapter and layout manager. The
                    // adapter's listener is given this activity and the current data.
                    val adapter: ChallengeAdapter = ChallengeAdapter(
                        ChallengeAdapterListener(
                            this,
                            data
                        )
                    )
                    adapter.submitList(data.overviewItems)
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    binding!!.challengeList.setVisibility(View.VISIBLE)
                    binding!!.howItWorksButton.setText(data.howItWorks)
                    binding!!.overviewTitle.setText(data.overviewTitle)
                    binding!!.closeButton.setOnClickListener(MarketingEventCloseListener(this))
                    binding!!.howItWorksButton.setOnClickListener(
                        ClickActionListener(
                            0,
                            this,
                            data
                        )
                    )
                }
                val error: AppError? = response.error
                error?.let {
                    showChallengesContent()
                    // The progress view is hidden before the error is handled, so the spinner does
                    // not stay on screen after a failure.
                    ErrorHandlingActivity.handleError(this@MarketingEventActivity, it)
                }
            })
        LiveDataUtils.observeLiveData(
            this,
            this,
            viewModel.createState(),
            { state: MarketingEventCompletedDisplayData? ->
                if (state != null) {
                    // A non-null completion state shows the sheet. It receives the event id and
                    // the parcelable state under the two keys below.
                    val bottomSheet = CampaignCompleteBottomSheet()
                    val arguments = Bundle()
                    arguments.putString("KEY_EVENT_ID", eventId)
                    arguments.putParcelable("KEY_CAMPAIGN_COMPLETE_DATA", state)
                    bottomSheet.setArguments(arguments)
                    bottomSheet.show(getSupportFragmentManager(), "")
                }
            })
        // initViews starts the same load with the same id when the base class calls it.
        loadChallenges(eventId)
    }

    private fun showChallengesContent() {
        binding!!.progress.setVisibility(View.GONE)
        binding!!.buttonDock.setVisibility(View.VISIBLE)
    }

    /**
     * The parameter is the event id and is passed unchanged to execute.
     */
    private fun loadChallenges(command: String) {
        val pageViewModel: PageViewModel = viewModel
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the activity is destroyed.
        pageViewModel.viewModelScope.launch(Dispatchers.IO) {
            pageViewModel.execute(command)
        }
        // These run straight after launch returns, without waiting for execute. The progress view
        // appears while the load is in flight.
        binding!!.progress.setVisibility(View.VISIBLE)
        binding!!.buttonDock.setVisibility(View.GONE)
    }
}
