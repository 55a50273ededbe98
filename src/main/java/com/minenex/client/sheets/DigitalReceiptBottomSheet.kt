/*
 * Shows a digital receipt in a dialog. The receipt id from the arguments is loaded through a view
 * model shared with the host activity, and the result fills header fields, a Base64 barcode, HTML
 * help text and a searchable item list. Typed text filters that list once it holds more than two
 * non-space characters. Download asks for storage permission only on API 23 to 28, then shows a
 * toast and posts a notification that opens the downloads screen. Share hands the returned file to
 * a share sheet as a PDF.
 */
package com.minenex.client.sheets

import android.Manifest
import android.app.ActivityOptions
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.minenex.client.binding.ReceiptBinding
import androidx.core.content.ContextCompat
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.transaction.list.DigitalReceiptAdapter
import com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setHtmlText
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import java.io.File
import javax.inject.Inject

class DigitalReceiptBottomSheet : InjectableDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_digital_receipt

    /**
     * Shows error snackbars for load, download and share results.
     */
    @Inject
    lateinit var alertViewUtils: SnackbarHelper

    private var _binding: ReceiptBinding? = null
    private val binding get() = _binding!!

    /**
     * Empty when the argument is missing; the same id is sent to load, download and share.
     */
    private val receiptId: String by lazy { arguments?.getString("ARGS_DIGITAL_RECEIPT_ID", "") ?: "" }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; the grant result goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { proceed ->
        onPermissionResult(proceed)
    }

    private val viewModel: TransactionViewModelDigitalReceipts by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = ReceiptBinding.bind(view)

        val color = ContextCompat.getColor(requireContext(), R.color.nectar_purple)
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same icon.
        val filterButton = DrawableCompat.wrap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)!!)
        DrawableCompat.setTint(filterButton.mutate(), color)
        setActionButton(
            filterButton,
            getString(R.string.cd_digital_receipt_search)
        ) {
            // Clearing focus first makes requestFocus a fresh focus gain even when the field
            // already had focus; then the soft keyboard is asked for.
            binding.searchInput.run {
                clearFocus()
                requestFocus()
                val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                imm?.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // The adapter receives these callbacks and toggles the empty view through them.
        val onDataSetEmpty = {
            binding.emptyView.visibility = View.VISIBLE
        }
        val onDataSetNotEmpty = {
            binding.emptyView.visibility = View.GONE
        }
        val adapter = DigitalReceiptAdapter(onDataSetEmpty, onDataSetNotEmpty)

        val searchTextWatcher: TextWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field's whole text is read rather than s. Whitespace is removed only for the
                // length test: "a b" strips to "ab" (length 2) and resets the filter with "",
                // while "ab c" strips to "abc" and filters with "ab c", spaces included.
                val searchInputText = binding.searchInput.text
                val filteredText = searchInputText.replace(Regex("\\s"), "")
                if (filteredText.length > 2) {
                    adapter.filter.filter(binding.searchInput.text)
                } else {
                    adapter.filter.filter("")
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
        binding.searchInput.addTextChangedListener(searchTextWatcher)

        binding.recyclerView.apply {
            setNestedScrollingEnabled(true)
            stopScroll()
            setLayoutManager(LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false))
            this.setAdapter(adapter)
        }

        binding.downloadButton.setOnClickListener {
            onDownloadClick()
        }

        binding.shareButton.setOnClickListener {
            shareReceipt()
        }

        // The progress bar is hidden and the content shown whatever the result. An error shows a
        // snackbar only while the sheet's view still exists.
        observeLiveData(viewLifecycleOwner, viewModel.loadDigitalReceipt(receiptId)) { result ->
            binding.progressBar.visibility = View.GONE
            binding.content.visibility = View.VISIBLE

            result.error?.let { error ->
                this@DigitalReceiptBottomSheet.view?.let { alertViewUtils.showErrorSnackbar(it, error.msg, null) }
            }

            result.data?.let { receipt ->
                binding.logo.loadImage(receipt.logoUrl)
                binding.transactionDate.text = receipt.transactionDate
                binding.location.text = receipt.location
                binding.pointsValue.text = receipt.pointsEarned
                binding.pointsValue.text = receipt.pointsEarned
                binding.paymentMethodValue.text = receipt.paymentMethod
                binding.totalValue.text = receipt.total
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // barcode view empty.
                Base64.decode(receipt.barcode64Image, Base64.DEFAULT).let { data ->
                    val barcode = BitmapFactory.decodeByteArray(data, 0, data.size)
                    binding.barcode.setImageBitmap(barcode)
                }
                binding.barcodeNumber.text = receipt.barcodeNumber
                // "123" becomes " 1 2 3 ", because split("") adds an empty string at each end;
                // accessibility then reads the digits one by one.
                val barcodeNumberForCD = receipt.barcodeNumber.trim().split("").joinToString(separator = " ")
                binding.barcodeNumber.contentDescription = barcodeNumberForCD

                val receiptItems = receipt.items
                // The search filter runs over this item list.
                adapter.setDataSet(receiptItems)

                binding.help.setHtmlText(receipt.help)
                binding.rightToReturn.setHtmlText(receipt.rightToReturn)
            }
        }
    }

    private fun onDownloadClick() {
        // WRITE_EXTERNAL_STORAGE is checked at runtime only from API 23 to 28; below and above
        // that range the download starts directly.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadReceipt()
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
            }
            // In this branch the button's loading state ends at once. In the other branch only the
            // download result ends it.
            binding.downloadButton.stopLoading()
        } else {
            downloadReceipt()
        }
    }

    /** A refusal that the system no longer asks about ("don't ask again") offers the app's settings. */
    private fun onPermissionResult(proceed: Boolean) {
        // A plain refusal, where a rationale could still be shown, does nothing, so a later tap
        // asks again.
        if (proceed) {
            downloadReceipt()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.digital_receipt_permission_title)
            builder.setMessage(R.string.digital_receipt_permission_message)
            builder.setPositiveButton(R.string.digital_receipt_permission_settings) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The "package" URI opens this app's own details page in system settings.
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                startActivity(intent)
            }
            builder.setNegativeButton(R.string.digital_receipt_permission_cancel, NoOpDialogClickListener())
            builder.create().show()
        }
    }

    private fun downloadReceipt() {
        // Without an error, a toast is shown and a notification is posted; a returned file is not
        // used here.
        observeLiveData(viewLifecycleOwner, viewModel.downloadReceipt(receiptId)) { result ->
            binding.downloadButton.stopLoading()
            result.error?.let { error ->
                view?.let { alertViewUtils.showErrorSnackbar(it, error.msg, null) }
            } ?: run {
                // show download OK message
                requireContext().let { context ->
                    Toast.makeText(context, getString(R.string.digital_receipt_download_ok), Toast.LENGTH_SHORT).show()
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                    // downloads. From API 31 a mutability flag is required, so FLAG_IMMUTABLE is
                    // added.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            ActivityOptions.makeBasic().apply {
                                // From API 34 this options bundle lets the intent start the
                                // downloads activity from the background.
                                setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                            }.toBundle()
                        else
                            null
                    )
                    val title = getString(R.string.digital_receipt_download_notification_title)
                    val message = getString(R.string.digital_receipt_download_notification_message)
                    // Channels exist only from API 26. The channel id is the package name, which
                    // the builder below reuses, and creating an existing channel again only
                    // updates its name and description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName = context.getString(R.string.app_name)
                        val channelDescription = context.getString(R.string.app_name)
                        val channel = NotificationChannel(context.packageName, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                            description = channelDescription
                        }
                        ContextCompat.getSystemService(context, NotificationManager::class.java)
                            ?.createNotificationChannel(channel)
                    }
                    val notification = NotificationCompat.Builder(context, context.packageName)
                        .setSmallIcon(R.drawable.ic_nectar_logo)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .build()
                    // The fixed id 10000 makes each later download replace the previous
                    // notification.
                    NotificationManagerCompat.from(context).notify(10000, notification)
                }
            }
        }
    }

    private fun shareReceipt() {
        // The data and error checks are independent: a file is shared if present, and any error is
        // shown as well.
        observeLiveData(viewLifecycleOwner, viewModel.shareReceipt(receiptId)) { result ->
            binding.shareButton.stopLoading()
            (result.data as File?)?.let { file ->
                ActivityUtils.shareFile(
                    requireActivity(),
                    file,
                    "application/pdf",
                    getString(R.string.digital_receipt_share_receipt_title))
            }
            result.error?.let { error ->
                view?.let { alertViewUtils.showErrorSnackbar(it, error.msg, null) }
            }
        }
    }
}
