/*
 * Builds the home screen as one RecyclerView whose ConcatAdapter shows the header, error, pods and
 * explore-brands adapters in that order, each filled from a LiveData of the activity-scoped
 * HomeViewModel. Three adapters get their own HomeListener around this fragment, and those
 * listeners read the injected navigator, walletTracking, homeTabActivity and intentLauncher, so
 * clicks rely on injection having happened. Balance and home pods data are refreshed in onResume
 * and again whenever an activity started through intentLauncher returns.
 */
package com.minenex.client.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.homeadapter.ErrorAdapter
import com.minenex.client.homeadapter.ExploreBrandsAdapter
import com.minenex.client.homeadapter.HeaderAdapter
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.tracking.WalletTracking
import com.minenex.client.callback2.StringCallback
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.homepods.HomePodsAdapter
import com.minenex.client.explore.SpacerPod
import com.minenex.client.home.HomeViewModel
import com.minenex.client.ui.EmptyHolder
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

class HomeFragment : BaseHiltFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * activityViewModels gives every fragment of the host activity the same HomeViewModel
     * instance, so its data outlives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var trackingHelper: StringCallback

    @Inject
    lateinit var tracker: FeatureFlags

    @Inject
    lateinit var walletTracking: WalletTracking

    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var errorAdapter: ErrorAdapter
    private lateinit var podsV3Adapter: HomePodsAdapter
    private lateinit var exploreBrandsAdapter: ExploreBrandsAdapter

    private lateinit var snackBarView: ViewGroup

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the fragment is created; the callback ignores the result and refreshes whatever the
     * result code.
     */
    internal val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refreshBalance()
        viewModel.refreshHomePodsData()
    }

    override fun getScreenName(): String = getString(R.string.screen_home)

    /**
     * snackBarView is only set in onViewCreated, so asking for the anchor earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getAnchorView(): View = snackBarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen, not only on first display.
        viewModel.refreshBalance()
        viewModel.refreshHomePodsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each adapter gets a separate HomeListener, but they hold no state of their own, so all
        // three act the same.
        headerAdapter = HeaderAdapter(HomeListener(this))
        errorAdapter = ErrorAdapter()
        podsV3Adapter = HomePodsAdapter(HomeListener(this))
        exploreBrandsAdapter = ExploreBrandsAdapter(HomeListener(this))

        val homePodsRecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        homePodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adapter order here is display order: headerAdapter rows come first and
        // exploreBrandsAdapter rows last.
        homePodsRecyclerView.adapter =
            ConcatAdapter(headerAdapter, errorAdapter, podsV3Adapter, exploreBrandsAdapter)

        snackBarView = requireView().findViewById(R.id.home_container)

        // Null tabs leave the header list unchanged.
        observeLiveData(viewLifecycleOwner, viewModel.tabsLiveData) { tabs ->
            tabs?.let { headerAdapter.submitList(it) }
        }

        observeLiveData(viewLifecycleOwner, viewModel.flagsLiveData) { mobileFeatureFlags ->
            if (mobileFeatureFlags) {
                // The spacer goes into errorAdapter; a false flag submits nothing, so an earlier
                // list stays as it is.
                errorAdapter.submitList(arrayListOf<EmptyHolder>(SpacerPod))
            }
        }

        observeLiveData(viewLifecycleOwner, viewModel.homePodsLiveData) { podsList ->
            podsList?.let {
                // homePodsLiveData feeds exploreBrandsAdapter, while the pods adapter is fed from
                // recommendationsLiveData below.
                exploreBrandsAdapter.submitList(it)
            }
        }

        // Each emitted value's msg goes to showMessage.
        observeLiveData(viewLifecycleOwner, viewModel.stateFlow) { errorMessage ->
            showMessage(errorMessage.msg)
        }

        observeLiveData(viewLifecycleOwner, viewModel.recommendationsLiveData) { recommendations ->
            recommendations?.let {
                podsV3Adapter.submitList(it)
            }
        }
    }
}
