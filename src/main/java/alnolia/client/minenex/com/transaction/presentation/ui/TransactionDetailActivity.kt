/*
 * Shows the detail lines of one transaction, looked up by a reference passed in the launching
 * intent. onCreate binds its views by hand, checks each required child and fails with the ID of
 * the first one that is missing. It then wires the back arrow, the list and an observer of the
 * view model's lookup. Each result fills the adapter and schedules a delayed scroll runnable on
 * the list.
 */
package alnolia.client.minenex.com.transaction.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.ActivityTransactionDetailBinding
import com.minenex.client.receipt.DayTransactions
import com.minenex.client.transaction.list.TransactionDetailAdapter
import com.minenex.client.transaction.presentation.TransactionViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import com.minenex.client.walletTransactions.DelayedScrollRunnable
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

class TransactionDetailActivity : BaseDetailActivity() {

    @Inject
    lateinit var detailsAdapter: TransactionDetailAdapter
    /**
     * Lazy, so the intent is read on first use in onCreate. A missing extras bundle or key yields
     * an empty string.
     */
    private val transactionRef: String by lazy {
        intent.extras?.getString("TRANSACTION_REF_EXTRA", "").orEmpty()
    }
    private val viewModel: TransactionViewModel by viewModels()
    private lateinit var binding: ActivityTransactionDetailBinding
    override fun getContentView(): View {
        return binding.content
    }

    override fun getScreenName(): String {
        return getString(com.ga.loyalty.android.nectar.activities.R.string.screen_do_not_track)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_transaction_detail, null, false)
        // Binds the required child views, reporting the first one that is missing
        var missingId = R.id.arrow
        val arrow: ImageButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arrow)
        if (arrow != null) {
            // The inflated root serves as both the root and the content view in the binding. The
            // cast throws if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            val toolbar: ConstraintLayout? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar)
            if (toolbar != null) {
                val recyclerView: RecyclerView? =
                    androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.transactionDetailsRecyclerView)
                if (recyclerView != null) {
                    binding = ActivityTransactionDetailBinding(root, arrow, root, toolbar, recyclerView)
                    setContentView(binding.root)
                    findViewById<View>(R.id.arrow)!!.run {
                        ViewExtensions.expandTouchArea(
                            this,
                            resources.getDimensionPixelSize(com.ga.loyalty.android.nectar.activities.R.dimen.icon_touchable_area)
                        )
                        setOnClickListener { finish() }
                    }

                    binding.transactionDetailsRecyclerView.run {
                        // Halts any scroll in progress before the layout manager is replaced.
                        stopScroll()
                        layoutManager = LinearLayoutManagerWrapper(this@TransactionDetailActivity, LinearLayoutManager.VERTICAL, false)
                        adapter = detailsAdapter
                    }
                    // Data is handled before the error here, and data that is not a
                    // DayTransactions is ignored.
                    LiveDataUtils.observe(this, this, viewModel.getTransactionsByRef(transactionRef)) {
                        (it.data as? DayTransactions)?.let { response ->
                            detailsAdapter.setItems(response)
                            // Each emission posts a new runnable with the list, this activity and
                            // the response. It runs 2000 ms after the adapter has received the
                            // items.
                            binding.transactionDetailsRecyclerView.postDelayed(
                                DelayedScrollRunnable(binding.transactionDetailsRecyclerView, this, response),
                                2000L
                            )
                        }
                        it.error?.let { error ->
                            showMessage(error.msg)
                        }
                    }
                    // Returning here is the only way to skip the throw below.
                    return
                }
                // Reached only when the arrow and the toolbar were found but the list was not.
                missingId = R.id.transactionDetailsRecyclerView
            } else {
                missingId = R.id.toolbar
            }
        }
        // Names the resource of the first missing view. For example, it names the toolbar ID when
        // only the arrow was found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
