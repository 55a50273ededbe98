/*
 * Loads a transaction list from its view model and shows it as a divided vertical list, or shows
 * an empty state when the list has no items. The app bar listener feeds scroll offsets back into
 * onOffsetChanged. Each observed result then decides whether the list, the empty view or the
 * progress bar is visible.
 */
package alnolia.client.minenex.com.transaction.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenex.client.binding2.NectarPricesSavingsBinding
import com.minenex.client.transaction.list.TransactionsAdapter
import com.minenex.client.transaction.presentation.NectarPricesSavingsViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import com.minenex.client.walletTransactions.AppBarOffsetListener
import javax.inject.Inject

class NectarPricesSavingsActivity : BaseScreenActivity() {

    private val viewModel: NectarPricesSavingsViewModel by viewModels()
    @Inject
    lateinit var transactionAdapter: TransactionsAdapter
    private lateinit var binding: NectarPricesSavingsBinding
    /**
     * Reads the lateinit binding, so this must not be called before onCreate has set it.
     */
    override fun getContentView(): View {
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(com.ga.loyalty.android.nectar.activities.R.string.screen_nectar_prices_savings)
    }

    // Raises the app bar while the list is scrolled beneath it
    fun onOffsetChanged(offset: Int) {
        // Any negative offset, such as -1 after a slight scroll, gives elevation 16, while zero
        // gives none.
        if (offset < 0) {
            ViewCompat.setElevation(binding.appBarLayout, 16f)
        } else {
            ViewCompat.setElevation(binding.appBarLayout, 0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NectarPricesSavingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // Tapping the empty state closes the screen, the same as the back arrow.
        binding.emptyLayout.setOnClickListener { finish() }
        ViewExtensions.underlineText(binding.emptyFooterTextView)
        binding.transactionRecycleView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.transactionRecycleView.layoutManager = LinearLayoutManager(this)
        // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
        binding.transactionRecycleView.setHasFixedSize(true)
        binding.transactionRecycleView.adapter = transactionAdapter

        LiveDataUtils.observe(this, this, viewModel.refreshNectarPricesTransactions()) {
            it.error?.let { error ->
                showMessage(error.msg)
            }
            // The progress bar is hidden only here, so an emission that carries just an error
            // leaves it visible. An empty list shows emptyLayout in place of the list.
            it.data?.let { response ->
                binding.transactionRecycleView.isVisible = response.isNotEmpty()
                binding.emptyLayout.isGone = response.isNotEmpty()
                transactionAdapter.setItems(response)
                binding.progressBar.isGone = true
            }
        }
        binding.backArrowView.setOnClickListener { finish() }
    }
}
