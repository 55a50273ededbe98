/*
 * Shows the wallet's transaction history as a scrolling list, or an empty-state panel with an
 * optional action button when there is none. Two activity-scoped view models feed it: each
 * refresh-flag value is switch-mapped onto the filtered history to detect emptiness, while the
 * full history fills the adapter. The fragment also acts as the adapter's click listener and
 * header data source, so header texts are read on demand from the history view model's balance.
 * Views are wired in onViewCreated, which must follow onCreateView's inflation, and a scroll
 * listener requests further pages through the same view model.
 */
package com.minenex.client.walletTransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui.wallet.WalletTransactionHistoryBinding
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.transaction.list.TransactionListAdapter2
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.transaction.model.Transaction
import com.minenex.client.navigation.Navigator
import com.minenex.client.transaction.presentation.TransactionViewModel
import com.minenex.client.feedbackclick.RefreshTriggerViewModel
import com.minenex.client.sheets.WalletTransactionsBottomSheet
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.observeLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity
import alnolia.client.minenex.com.transaction.presentation.ui.NoPredictiveAnimationsLinearLayoutManager

@AndroidEntryPoint
class WalletTransactionHistoryFragment : BaseFragment(), TransactionListAdapter2.TransactionListListener, TransactionListAdapter2.WalletHeaderData {

    /**
     * Set only in onCreateView, so reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: WalletTransactionHistoryBinding
    private val binding: WalletTransactionHistoryBinding get() = _binding

    /**
     * Activity-scoped, so the data is shared with the hosting activity's other fragments and
     * survives this fragment's view being recreated.
     */
    private val historyViewModel by activityViewModels<TransactionViewModel>()
    private val walletViewModel by activityViewModels<RefreshTriggerViewModel>()


    @Inject
    lateinit var dateFormatter: DateFormats

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    @Inject
    lateinit var featureToggles: FeatureFlags

    @Inject
    lateinit var transactionAdapter: TransactionListAdapter2


    /**
     * Stays null until onViewCreated finds the view, so getAnchorView returns null before then.
     */
    private var snackBarContainer: View? = null

    override fun getAnchorView(): View? = snackBarContainer

    override fun getScreenName(): String = getString(R.string.screen_wallet_transactions)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = WalletTransactionHistoryBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackBarContainer = view.findViewById(R.id.snackBarContainer)

        // Each new refresh-flag value swaps the observed source to a fresh getFilteredHistory()
        // result, and the previous source stops being observed.
        walletViewModel.getRefreshFlag().switchMap {
            historyViewModel.getFilteredHistory()
        }.observe(viewLifecycleOwner) {
            // Any result hides the spinner, but only an empty list changes the screen here;
            // non-empty lists are left to the getHistory observer below.
            binding.progressBar.visibility = GONE
            if (it.isEmpty())
                showEmptyState()
        }

        // Empty emissions are ignored here, so an empty history never clears a list that is
        // already shown.
        observeLiveData(viewLifecycleOwner, historyViewModel.getHistory()) { transactions ->
            if (transactions.isNotEmpty()) {
                binding.progressBar.visibility = GONE
                showTransactions(transactions)
            }
        }

        with(binding.transactionRecycleView) {
            val scrollContext = requireContext()
            val layoutManager = NoPredictiveAnimationsLinearLayoutManager(
                scrollContext, null, 0, 0
            )
            // The RecyclerView's own size is not recomputed when items change, which is why
            // showTransactions calls requestLayout.
            setHasFixedSize(true)
            adapter = transactionAdapter
            this.layoutManager = layoutManager
            // The listener keeps a reference to this fragment to reach its adapter, view model and
            // view lifecycle owner.
            addOnScrollListener(ScrollLoadListener(layoutManager, this@WalletTransactionHistoryFragment))
        }
    }

    private fun showEmptyState() {
        binding.transactionRecycleView.visibility = GONE
        binding.emptyLayout.visibility = VISIBLE

        observeLiveData(viewLifecycleOwner, historyViewModel.emptyHistoryType) { emptyHistoryType ->
            binding.emptySubtitleText.setText(emptyHistoryType.textResId)

            // A buttonTextResId of -1 means there is no action, so the button is hidden and the
            // no-transaction, no-offers screen is tracked instead.
            if (emptyHistoryType.buttonTextResId == -1) {
                trackScreen(getString(R.string.screen_wallet_no_transaction_no_offers))
                binding.emptyHistBtn.visibility = GONE
            } else {
                binding.emptyHistBtn.setText(emptyHistoryType.buttonTextResId)

                binding.emptyHistBtn.setOnClickListener(
                    EmptyHistoryClickListener(emptyHistoryType, this)
                )
                binding.emptyHistBtn.visibility = VISIBLE
            }
        }
    }

    private fun showTransactions(transactions: List<ListItem>) {
        trackScreen(getString(R.string.screen_wallet_transactions))
        binding.emptyLayout.visibility = GONE
        binding.transactionRecycleView.visibility = VISIBLE
        transactionAdapter.updateItems(transactions, historyViewModel.hasTransactions)
        // Forces a measure and layout pass, which item updates alone do not trigger with
        // setHasFixedSize(true).
        binding.transactionRecycleView.requestLayout()
    }

    override val pointsText: String
        get() = historyViewModel.balance.getPointsText()

    override val worthText: String
        get() {
            // If the fragment is detached and activity is null, the getter returns an empty
            // string.
            return historyViewModel.balance.getPointsWorthText(activity ?: return "")
        }

    override val updatedText: String
        get() {
            return getString(
                R.string.wallet_transaction_points_updated,
                dateFormatter.formatLongDate(historyViewModel.balance.updateDate)
            )
        }

    val doNotTrackLabel: String?
        get() = getString(R.string.screen_do_not_track)

    override val errorText: String?
        get() {
            // Returns null when the balance has no error; otherwise the error screen is tracked
            // each time the getter is read.
            val error = historyViewModel.balance.errorMessage ?: return null
            trackScreen(getString(R.string.screen_wallet_transactions_error))
            return error
        }

    override fun onItemClick(itemData: Transaction) {
        val bundle = Bundle()
        // The detail destination gets the transaction's ref under this key.
        bundle.putString("TRANSACTION_REF_EXTRA", itemData.ref)
        navigator.openTransactionDetail(
            requireActivity(),
            Navigator.NavigationDestination.TransactionDetailDestination,
            bundle
        )
    }

    override fun onHeaderClick() {
        trackScreen(getString(R.string.screen_wallet_transactions_help))
        BaseBottomSheet.show(
            parentFragmentManager,
            WalletTransactionsBottomSheet()
        )
    }

    override fun onRetry() {
        val activity = requireActivity()
        ActivityUtils.startActivity(activity, NectarPricesSavingsActivity::class.java)
        // Called right after the start so the new activity slides in from the right while this one
        // slides out to the left.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    // Loads the next page of transactions once the last item is reached while scrolling down.
    class ScrollLoadListener(
        private val manager: NoPredictiveAnimationsLinearLayoutManager,
        private val fragment: WalletTransactionHistoryFragment
    ) : RecyclerView.OnScrollListener() {
        /**
         * Blocks further page requests while one is in flight, so repeated scroll events at the
         * end start only one load.
         */
        private var isLoadingMore = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isLoadingMore && dy > 0) {
                val lastVisiblePosition = manager.findLastVisibleItemPosition()
                // Reacts only on downward scrolls (dy > 0) when the manager's position equals the
                // adapter's last index and no page is loading. Each match marks the last row with
                // the loading payload and starts a loadTransactionHistory request, whose error, if
                // any, is shown as a message.
                if (lastVisiblePosition == fragment.transactionAdapter.itemCount - 1) {
                    isLoadingMore = true
                    // Passing a payload makes the adapter rebind only that row with the loading
                    // payload instead of fully rebinding it.
                    fragment.transactionAdapter.notifyItemChanged(
                        fragment.transactionAdapter.itemCount - 1, "SHOW_LOADING_PAYLOAD")
                    fragment.observeLiveData(
                        fragment.viewLifecycleOwner,
                        fragment.historyViewModel.loadTransactionHistory()
                    ) { response ->
                        isLoadingMore = false
                        // Only a response carrying an error shows a message.
                        response.error?.let { fragment.showMessage(it.msg) }
                    }
                }
            }
        }
    }
}
