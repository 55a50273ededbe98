/*
 * Shows one transaction's detail with its digital receipts. onCreate builds an adapter whose two
 * callbacks open either a receipt sheet or a barcode sheet, then observes the view model's detail
 * load for the reference read from the launching intent. An error hides the progress bar and shows
 * its message. Data fills the adapter, date and list, schedules a delayed scroll and sends the
 * detail to tracking. Each sheet gets its inputs only through its arguments bundle and is shown
 * through BaseBottomSheet.Presenter.
 */
package alnolia.client.minenex.com.transaction.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.transaction.list.DigitalReceiptsAdapter
import com.minenex.client.sheets.BarcodeBottomSheet
import com.minenex.client.sheets.DigitalReceiptBottomSheet
import com.minenex.client.databinding.ActivityTransactionDetailDigitalReceiptsBinding
import com.minenex.client.ui2.LiveDataUtils.observe
import com.minenex.client.receipt.ReceiptScrollRunnable
import com.minenex.client.tracking.TransactionTracking
import com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

class TransactionDetailActivityDigitalReceipts : TransactionDetailDigitalReceiptsBaseActivity() {

    @Inject
    lateinit var transactionTracking: TransactionTracking

    private val viewModel by viewModels<TransactionViewModelDigitalReceipts>()

    private lateinit var binding: ActivityTransactionDetailDigitalReceiptsBinding

    /**
     * Read lazily so the intent is only touched after the activity exists; a missing extras bundle
     * or key gives an empty string, which is still passed to loadTransactionDetail.
     */
    private val transactionRef: String by lazy {
        intent.extras?.getString("TRANSACTION_REF_EXTRA", "") ?: ""
    }

    /**
     * Relies on binding, a lateinit assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getContentView(): View {
        return binding.getRoot()
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_do_not_track)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionDetailDigitalReceiptsBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        val onClickReceiptAction: (digitalReceiptId: String) -> Unit = { digitalReceiptId ->
            showDigitalReceiptsBottomSheet(digitalReceiptId)
        }

        val onCardClickListener: (instruction: String, barcodeBase64Image: String, barcodeNumber: String) -> Unit = { instruction, barcodeBase64Image, barcodeNumber ->
            showCardSheet(instruction, barcodeBase64Image, barcodeNumber)
        }

        val adapter = DigitalReceiptsAdapter(
            onItemClick = onClickReceiptAction,
            onReceiptAction = onCardClickListener
        )

        binding.arrow.setOnClickListener { finish() }


        // loadTransactionDetail is called on every onCreate, so a recreated activity requests the
        // detail again.
        observe(this@TransactionDetailActivityDigitalReceipts, this@TransactionDetailActivityDigitalReceipts, viewModel.loadTransactionDetail(transactionRef)) { response->
            response.error?.let {
                binding.progressBar.visibility = View.GONE
                showMessage(it.msg)
            }
            response.data?.let { transactionDetail->
                adapter.setItems(transactionDetail)
                binding.progressBar.visibility = View.GONE
                binding.transactionDate.text = transactionDetail.transactionDate
                // Every data emission replaces the layout manager and adapter, so any running
                // scroll is halted before the swap.
                binding.transactionDetailsRecyclerView.stopScroll()
                binding.transactionDetailsRecyclerView.layoutManager = LinearLayoutManagerWrapper(this@TransactionDetailActivityDigitalReceipts, RecyclerView.VERTICAL, false)
                binding.transactionDetailsRecyclerView.adapter = adapter
                // The scroll runnable gets the list, this activity and the detail, and runs 2000
                // ms later through the view's message queue.
                binding.transactionDetailsRecyclerView.postDelayed(ReceiptScrollRunnable(binding.transactionDetailsRecyclerView, this@TransactionDetailActivityDigitalReceipts, transactionDetail), 2000L)
                // Tracking runs once per data emission, so repeated emissions are tracked again.
                transactionTracking.track(transactionDetail)
            }

        }

    }

    /**
     * The id travels only in the fragment arguments, which survive fragment recreation, under the
     * ARGS_DIGITAL_RECEIPT_ID key.
     */
    private fun showDigitalReceiptsBottomSheet(digitalReceiptId: String) {
        val barcodeFragment = DigitalReceiptBottomSheet().apply {
            arguments = Bundle().apply {
                putString("ARGS_DIGITAL_RECEIPT_ID", digitalReceiptId)
            }
        }
        BaseBottomSheet.Presenter.show(
                supportFragmentManager, barcodeFragment
        )
    }

    /**
     * The three strings from the adapter callback are passed to the sheet unchanged.
     */
    private fun showCardSheet(instruction: String, barcodeBase64Image: String, barcodeNumber: String) {

        val barcodeFragment = BarcodeBottomSheet().apply {
            arguments = Bundle().apply {
                putString("ARGS_INSTRUCTION", instruction)
                putString("ARGS_BARCODE_BASE_64_IMAGE", barcodeBase64Image)
                putString("ARGS_BARCODE_NUMBER", barcodeNumber)
            }
        }
        BaseBottomSheet.Presenter.show(
                supportFragmentManager, barcodeFragment
        )
    }
}
