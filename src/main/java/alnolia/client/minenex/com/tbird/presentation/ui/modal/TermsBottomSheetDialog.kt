/*
 * Shows terms and conditions fetched from TbirdViewModel in a rounded bottom sheet with a toolbar,
 * a scrolling body and a close button. onViewCreated hides the title and terms, shows a progress
 * bar, and then observes the fetch for as long as the view lives. Each response reveals the
 * content, fills it from the data and reports any error through PianoAlertViewUtils. The toolbar
 * casts a shadow only while the body is scrolled down from the top.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.HtmlText
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.tbird.R
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel

class TermsBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var model: TbirdViewModel

    override fun getContentResId(): Int =
        R.layout.bottom_sheet_terms_tbird

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<FrameLayout>(R.id.toolbar)
        // This is read once here, so the scroll listener reuses the same pixel value on every
        // scroll event.
        val toolBarElevationPx = resources.getDimensionPixelSize(R.dimen.dp_4)
        view.findViewById<ImageButton?>(R.id.closeButton)?.setOnClickListener { dismiss() }
        val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) {
                toolbar.elevation = 0f
            } else {
                toolbar.elevation = toolBarElevationPx.toFloat()
            }
        }
        titleView = view.findViewById(R.id.termsAndConditionsTitle)
        progressView = view.findViewById(R.id.termsAndConditionsProgressBar)
        termsView = view.findViewById(R.id.termsAndConditions)
        titleView.visibility = GONE
        termsView.visibility = GONE
        progressView.visibility = VISIBLE
        // The title and terms become visible on every response, including one that carries only an
        // error, in which case the terms text stays as the layout left it.
        observe(viewLifecycleOwner, model.fetchTermsAndConditions()) {
            titleView.visibility = VISIBLE
            termsView.visibility = VISIBLE
            progressView.visibility = GONE
            it.data?.let { data ->
                val htmlText = HtmlText(data)
                termsView.text = htmlText.plainText
                if (htmlText.isHtml) {
                    termsView.applyHtmlText(data)
                }
            }
            // Data and error are handled independently, so one response can both fill the text and
            // show an error.
            it.error?.let { error ->
                showErrorMessage(error.msg)
            }
        }

    }

    companion object {
        fun newInstance() =
            TermsBottomSheetDialog().apply {
                hideTopImage()
            }
    }

    @Inject
    lateinit var alertViewUtils: PianoAlertViewUtils
    /**
     * These are assigned in onViewCreated and used only there and in the observer it registers.
     */
    private lateinit var titleView: View
    private lateinit var termsView: TextView
    private lateinit var progressView: ProgressBar
    private fun showErrorMessage(message: String?) {
        // view is null once the fragment's view is gone, and in that case the message is dropped.
        view?.let {
            alertViewUtils.showErrorMessage(it, message, null)
        }
    }
}
