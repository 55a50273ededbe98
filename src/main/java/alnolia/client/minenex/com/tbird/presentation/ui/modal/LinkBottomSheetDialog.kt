/*
 * Shows legal copy fetched from TbirdViewModel in a rounded bottom sheet with a progress bar and a
 * continue button. The progress bar stays visible while the copy loads, and each response from the
 * observed source fills the body and hides the bar. Continue runs the callback given to
 * newInstance, if there is one, and then dismisses the sheet.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal

import android.os.Bundle
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.HtmlText
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.tbird.R
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel

class LinkBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Assigned only in newInstance; the continue button invokes it, and a dialog built any other
     * way, as the system does when it recreates one, skips it.
     */
    private lateinit var callBack: () -> Unit

    @Inject
    lateinit var viewModel: TbirdViewModel

    override fun getContentResId(): Int = R.layout.bottom_sheet_link

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bodyView = view.findViewById<TextView>(R.id.bodyView)
        val progressBar = view.findViewById<View>(R.id.linkProgressBar)
        val ctaButton = getString(R.string.continue_btn)
        showButton(ctaButton)

        // The body is first set to the plain form and then replaced by formatted HTML only when
        // the content is HTML. A response without data leaves the body as it was but still hides
        // the progress bar.
        observe(viewLifecycleOwner, viewModel.fetchLegalCopy()) { apiResponse ->
            apiResponse.data?.let { data ->
                val htmlText = HtmlText(data)
                bodyView.text = htmlText.plainText
                if (htmlText.isHtml) {
                    bodyView.applyHtmlText(data)
                }
            }
            progressBar.visibility = View.GONE
        }

        view.findViewById<View>(R.id.continueBtn).setOnClickListener {
            if (::callBack.isInitialized) callBack.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(callBack: () -> Unit) = LinkBottomSheetDialog().apply {
           this.callBack = callBack
        }
    }

}
