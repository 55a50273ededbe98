/*
 * Shows the wallet transaction history as a list topped by a balance card, with an empty-state
 * screen and paging as the user scrolls. The view model's transactions stream feeds onComplete,
 * which either fills the adapter or sets up the empty state. Reaching the last fully visible row
 * asks the view model for more rows, and the loading state of the last row is cleared when the
 * result arrives. The adapter calls back into this fragment for balance text and item clicks.
 * Animation and new-transaction highlighting are driven by adapter payloads, and
 * isFragmentSelected gates the delayed hide of the highlight.
 */
package alnolia.client.minenex.com.transaction.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.wallet_transaction_history.*

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.base.presentation.ui.StickHeaderItemDecoration
import alnolia.client.minenex.com.transaction.R
import alnolia.client.minenex.com.transaction.domain.model.Transaction
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup
import alnolia.client.minenex.com.transaction.presentation.TransactionViewModel
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionsAdapter
import alnolia.client.minenex.com.transaction.util.TransactionDateFormatter

/**
 * Serves TransactionsAdapter both as its item click listener and as the source of the balance
 * card's strings.
 */
class TransactionHistoryFragment : TrackingFragment(),
    TransactionsAdapter.TransactionItemListener,
    TransactionsAdapter.TransactionBalance {

    @Inject
    lateinit var viewModel: TransactionViewModel
    @Inject
    lateinit var dateFormatter: TransactionDateFormatter
    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var itemDecoration: StickHeaderItemDecoration
    @Inject
    lateinit var transactionAdapter: TransactionsAdapter
    @Inject
    lateinit var homeTabActivity: HomeTabActivity
    @Inject
    lateinit var balanceViewModel: BalanceViewModel

    /**
     * Returned as the snackbar container; it stays null until onViewCreated finds it.
     */
    private var mainLayout: View? = null
    /**
     * Only select(true) sets this, and it is never reset here; showNewTransactionsIfAny schedules
     * nothing while it is false.
     */
    private var isFragmentSelected: Boolean = false
    /**
     * When true at view creation, select(true) runs after the adapter and layout manager are
     * attached.
     */
    private var startAnimation: Boolean = false

    override fun getSnackBarContainer(): View? {
        return mainLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_transaction_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainLayout = view.findViewById(R.id.snackBarContainer)

        observe(viewLifecycleOwner, viewModel.transactions) {
            onComplete(it)
        }

        val manager = NoPredictiveAnimationsLinearLayoutManager(requireContext())
        // Captured by the scroll listener so only one load-more request runs at a time; it is
        // cleared when that request's result arrives.
        var isLoadingMore = false
        transactionRecycleView.apply {
            setHasFixedSize(true)

            adapter = transactionAdapter
            layoutManager = manager
            addItemDecoration(itemDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires only on downward scrolls with the last row fully visible; with 20
                    // rows, a last completely visible position of 19 equals 20 - 1 and triggers a
                    // load.
                    if (!isLoadingMore && dy > 0 && manager.findLastCompletelyVisibleItemPosition() == transactionAdapter.itemCount - 1) {
                        isLoadingMore = true
                        // Each load observes a new result from loadMoreTransactions, tied to the
                        // view lifecycle.
                        observe(viewLifecycleOwner, viewModel.loadMoreTransactions()) { result ->
                            isLoadingMore = false
                            // A non-null second component carries the error to show, but the last
                            // row gets STOP_LOADING_PAYLOAD either way.
                            result.component2()?.let {
                                showErrorMessage(it.msg)
                            }
                            transactionAdapter.notifyItemChanged(
                                transactionAdapter.itemCount - 1,
                                "STOP_LOADING_PAYLOAD"
                            )
                        }

                    }
                }
            })
        }

        if (startAnimation) {
            select(true)
        }

        // The motion toolbar follows the app bar offset alongside the refresh listener below.
        appBarLayout.addOnOffsetChangedListener(motionLayoutToolbar)

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Host force-refresh is on only at offset 0, when the app bar is fully expanded;
                // any collapse turns it off.
                if (verticalOffset == 0) {
                    homeTabActivity.enableForceRefresh(true)
                } else {
                    homeTabActivity.enableForceRefresh(false)
                }
            }

        })
    }

    /**
     * false sends STOP_ANIMATION to position 0, and true starts the animation there and handles
     * the new-transaction and loading payloads.
     */
    private fun select(select: Boolean) {
        if (!select) {
            transactionAdapter.notifyItemChanged(0, "STOP_ANIMATION")
        } else {
            // notify the balance card to start the animation
            transactionAdapter.notifyItemChanged(0, "START_ANIMATION")
            // Must be set before showNewTransactionsIfAny, which checks this flag.
            isFragmentSelected = true
            // In case we are selecting the fragment after
            // loading the transactions, we should notify the
            // adapter to hide the new payload ( if any ) after 6 seconds
            showNewTransactionsIfAny()
            // Also stop the loading payload
            transactionAdapter.notifyItemChanged(transactionAdapter.itemCount - 1, "STOP_LOADING_PAYLOAD")
        }
    }

    private fun showNewTransactionsIfAny() {
        val newCount = viewModel.countNewTransactions()
        if (isFragmentSelected && newCount > 0) {
            // Handler() binds to the current thread's looper, which is the main thread when called
            // from these view callbacks.
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // Positions 0 and 1 are skipped, so with newCount 3 the rows at positions 2, 3
                    // and 4 get HIDE_NEW_PAYLOAD.
                    transactionAdapter.notifyItemRangeChanged(2, newCount, "HIDE_NEW_PAYLOAD")
                    viewModel.disableNewTransactions()
                }
            }, 6000)
        }
    }

    private fun onComplete(list: List<TransactionGroup.ViewType>) {
        // The progress bar is hidden whether the list is empty or not.
        progressBar.visibility = View.GONE
        if (list.isEmpty()) {
            transactionRecycleView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            setUpEmptyHistory()
        } else {
            trackScreenName(getString(R.string.screen_wallet_transactions))
            emptyLayout.visibility = View.GONE
            transactionRecycleView.visibility = View.VISIBLE
            transactionAdapter.updateDataSet(list)
            // Also called here so the hide is scheduled when the fragment was selected before the
            // data arrived.
            showNewTransactionsIfAny()
            // Asks for a new layout pass after the adapter data and visibility have changed.
            transactionRecycleView.requestLayout()
        }
    }

    private fun setUpEmptyHistory() {
        val emptyHistType = viewModel.getEmptyHistoryType()

        emptySubtitleText.setText(emptyHistType.messageResId)
        // A btnResId of -1 means this empty type has no button.
        if (emptyHistType.btnResId == -1) {
            trackScreenName(getString(R.string.screen_wallet_no_transaction_no_offers))
            emptyHistBtn.visibility = View.GONE
        } else {
            emptyHistBtn.setText(emptyHistType.btnResId)
            emptyHistBtn.setOnClickListener {
                // NEW_OFFERS switches to the HOME tab, and every other type that has a button
                // switches to SAVED.
                if (emptyHistType == TransactionViewModel.EmptyHistoryType.NEW_OFFERS) {
                    trackScreenName(getString(R.string.screen_wallet_no_transaction_new_offers))
                    homeTabActivity.changeTab(HomeTabActivity.NavigationTab.HOME)
                } else {
                    trackScreenName(getString(R.string.screen_wallet_no_transaction_loaded_offers))
                    homeTabActivity.changeTab(HomeTabActivity.NavigationTab.SAVED)
                }
            }
            emptyHistBtn.visibility = View.VISIBLE
        }
    }

    override fun onItemClicked(item: Transaction) {
        val bundle = Bundle()
        // The detail screen receives only the transaction's ref, under this key.
        bundle.putString("TRANSACTION_REF_EXTRA", item.ref)
        navigator.startActivity(requireActivity(), ScreenNavigator.Screen.TransactionDetail, bundle)
    }

    override fun onNectarActivityClicked() {
        trackScreenName(getString(R.string.screen_wallet_transactions_help))
        // Opens the help sheet and records the help screen name first.
        RoundedBottomSheetDialogFragment.show(fragmentManager, TransactionBottomSheetFragment())
    }

    override fun getPoints(): String {
        return balanceViewModel.balance.getFormattedPoints()
    }

    override fun getPointsUpdateDate(): String {
        return getString(
            R.string.wallet_transaction_points_updated,
            dateFormatter.getReadableDateString(balanceViewModel.balance.getUpdateDate())
        )
    }

    override fun getPointsWorth(): String {
        // Falls back to an empty string while the fragment has no activity.
        return activity?.let { balanceViewModel.balance.getFormattedPointsWorth(it) } ?: ""
    }

    override fun getBalanceError(): String? {
        // The screen is tracked on each call that finds an error, so repeated binds track it
        // repeatedly.
        val errorMessage = balanceViewModel.balance.getErrorMessage()
        return if (errorMessage != null) {
            trackScreenName(getString(R.string.screen_wallet_transactions_error))
            errorMessage
        } else {
            null
        }
    }

    /**
     * Returns the do-not-track name; the screen names that matter are sent through explicit
     * trackScreenName calls instead.
     */
    override fun screenName(): String {
        return getString(R.string.screen_do_not_track)
    }

    /**
     * A bottom sheet whose content is only the fixed transactions help layout.
     */
    class TransactionBottomSheetFragment : RoundedBottomSheetDialogFragment() {
        override fun getContentResId(): Int {
            return R.layout.bottom_sheet_wallet_transactions
        }
    }
}
