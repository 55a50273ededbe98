/*
 * Asks the user to confirm linking an account. Tapping continue sends a fragment result with
 * KEY_LINK_ACTION true and then closes the sheet. The body text comes from the activity-scoped
 * TbirdViewModel. It is shown as plain text first and rendered as HTML only when it contains
 * markup. The sheet expands only once that data arrives.
 */
package com.minenex.client.hilt

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.error.HtmlText
import com.minenex.client.binding2.InfoCardBinding
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.setHtmlText
import com.minenex.client.tbird.TbirdViewModel
import dagger.hilt.android.AndroidEntryPoint
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

@AndroidEntryPoint
class LinkBottomSheet : BaseBottomSheet() {

    private var _binding: InfoCardBinding? = null
    private val binding get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialogTheme_White_Center

    override fun getLayoutResId() = R.layout.bottom_sheet_link

    /**
     * Scoped to the host activity, so the sheet shares fetchLinkedAccount state with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<TbirdViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = InfoCardBinding.bindBody(view)

        val titleText = getString(R.string.tbird_link_dialog_title)
        setContentTitle2(titleText)
        setPrimaryButton(getString(R.string.continue_btn), null) {
            val bundle = bundleOf("KEY_LINK_ACTION" to true)
            // Whatever listens for KEY_TBIRD_LINK_RESULT on the parent fragment manager receives
            // this before the sheet dismisses.
            setFragmentResult("KEY_TBIRD_LINK_RESULT", bundle)
            dismiss()
        }

        val contentProgress = binding.linkProgressBar
        val contentText = binding.bodyView

        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed and the binding
        // is nulled.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.fetchLinkedAccount()) { res ->
            res.data?.let {
                val htmlText = HtmlText(it)
                contentText.text = htmlText.plainText
                // Plain text is always set first; HTML replaces it only when HtmlText found
                // markup.
                if (htmlText.hasMarkup) {
                    contentText.setHtmlText(it)
                }
                expand()
            }
            // The spinner is hidden on every emission, including ones with null data, when the
            // body stays empty and the sheet is not expanded.
            contentProgress.visibility = View.GONE
        }
    }

}
