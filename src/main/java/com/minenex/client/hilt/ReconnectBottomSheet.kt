/*
 * Offers the user a choice between reconnecting and leaving. The reconnect button sends an empty
 * fragment result under KEY_TBIRD_RECONNECT_RESULT and dismisses the sheet. The close button
 * finishes the whole host activity.
 */
package com.minenex.client.hilt

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.bindings.ReconnectBinding
import com.minenex.client.ui2.underlineText
import dagger.hilt.android.AndroidEntryPoint
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

@AndroidEntryPoint
class ReconnectBottomSheet : BaseBottomSheet() {

    private var _binding: ReconnectBinding? = null
    private val binding get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialogTheme_White_Center

    override fun getLayoutResId() = R.layout.bottom_sheet_reconnect

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = ReconnectBinding.bind(view)

        setContentTitle2(getString(R.string.tbird_reconnect_avios_title))
        // Expanded straight away, since the content is fixed and needs no loading.
        expand()

        binding.reconnectButton.setOnClickListener {
            // The bundle is empty because the arrival of this result key is the whole signal.
            setFragmentResult("KEY_TBIRD_RECONNECT_RESULT", bundleOf())
            dismiss()
        }
        with(binding.closeButton) {
            underlineText()
            // Finishes the activity rather than only dismissing, so the user leaves the screen
            // that hosts the sheet.
            setOnClickListener { requireActivity().finish() }
        }

    }

    companion object

}
