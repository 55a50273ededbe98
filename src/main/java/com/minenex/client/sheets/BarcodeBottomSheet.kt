/*
 * Shows a barcode sheet. The dialog's screen brightness is raised to maximum while the sheet is
 * open and restored on dismiss. The content view fills in a subtitle, a barcode image decoded from
 * Base64 and the barcode number, all taken from fragment arguments. The binding is valid only
 * between onContentViewCreated and onDestroyView.
 */
package com.minenex.client.sheets

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.Window
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding.BarcodeItemBinding
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

class BarcodeBottomSheet : InjectableFragment() {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_barcode

    override fun getTheme() = R.style.BottomSheetDialogTheme_Purple

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // The prior brightness is captured before the override so that BrightnessRestorer can
            // write it back. It may be the window's "no override" value, and restoring that
            // returns control to the system setting.
            val originalBrightness = attributes.screenBrightness
            attributes = attributes.apply {
                screenBrightness = 1.0f // max brightness
            }
            setDismissListener(BrightnessRestorer(this, originalBrightness))
        }
        return dialog
    }

    private var _binding: BarcodeItemBinding? = null
    /**
     * Throws if read before onContentViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onContentViewCreated(view: View) {
        _binding = BarcodeItemBinding.bind(view)
        val subtitle = arguments?.getString("ARGS_INSTRUCTION", "") ?: ""
        binding.subtitle.text = subtitle

        // Any decoding exception, such as malformed Base64, is swallowed and leaves the image
        // empty. Bytes that are not an image make decodeByteArray return null, which also leaves
        // no bitmap.
        try {
            val barcodeImage = arguments?.getString("ARGS_BARCODE_BASE_64_IMAGE", "") ?: ""
            val data = Base64.decode(barcodeImage, Base64.DEFAULT)
            val barcode = BitmapFactory.decodeByteArray(data, 0, data.size)
            binding.barcode.setImageBitmap(barcode)
        } catch (ex: Exception) {
            // NOOP
        }

        val barcodeNumber = arguments?.getString("ARGS_BARCODE_NUMBER", "") ?: ""
        binding.barcodeNumber.text = barcodeNumber
        // split("") puts an empty string at each end, so "123" becomes " 1 2 3 " and screen
        // readers announce the digits one at a time.
        val barcodeNumberForCD = barcodeNumber.trim().split("").joinToString(separator = " ")
        binding.barcodeNumber.contentDescription = barcodeNumberForCD
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    class BrightnessRestorer(private val window: Window, private val brightness: Float) : BaseBottomSheet.DismissListener {
        override fun onDismiss() {
            window.attributes = window.attributes.apply {
                screenBrightness = brightness
            }
        }
    }
}
