/*
 * Bottom sheet that loads a terms document and shows it as formatted text. newInstance stores the
 * title and URL in the arguments. Once the content view exists, the sheet binds it, sets the title
 * and observes the activity-scoped document fetch for that URL. Each response hides the progress
 * bar, renders any HTML with its list tags rewritten for CustomTagHandler, shows any error as a
 * snackbar and expands the sheet.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.CustomTagHandler
import com.minenex.client.badge.HiltSummaryTermsSheet
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.databinding.BottomSheetTermsBinding
import com.minenex.client.documents.DocumentsApiViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.text.TextFormatter
import javax.inject.Inject

class SummaryTermsSheet : HiltSummaryTermsSheet() {

    @Inject
    lateinit var alertViewUtils: SnackbarHelper

    /**
     * Scoped to the host activity, so the view model is shared with it and outlives this sheet.
     */
    private val viewModel by activityViewModels<DocumentsApiViewModel>()
    private var binding: BottomSheetTermsBinding? = null

    /**
     * A missing argument or a missing arguments bundle yields an empty string.
     */
    private val titleExtra: String by lazy {
        arguments?.getString(
            "TITLE_EXTRA"
        ) ?: ""
    }

    private val urlExtra: String by lazy {
        arguments?.getString(
            "URL_EXTRA"
        ) ?: ""
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Terms
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_terms
    }

    /**
     * Dropping the binding releases the old views while the fragment itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        val binding = BottomSheetTermsBinding.bind(view)
        this.binding = binding

        setContentTitle2(titleExtra)

        val termsAndConditions = binding.termsAndConditions
        val progressBar = binding.termsAndConditionsProgressBar

        // Tied to viewLifecycleOwner, so delivery stops when this sheet's view is destroyed.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.fetchDocument(urlExtra)) { response ->
            progressBar.visibility = View.GONE
            // The typed ol forms must be rewritten before plain <ol, otherwise <ol type="a" would
            // become <custom-ol type="a". Matching ignores case, so <OL TYPE="A" also becomes
            // <custom-ol-a.
            response.data?.let { html ->
                // List tags are swapped for custom ones that CustomTagHandler renders
                termsAndConditions.text = TextFormatter.fromHtml(
                    html.replace("<ul", "<custom-ul", ignoreCase = true)
                        .replace("</ul>", "</custom-ul>", ignoreCase = true)
                        .replace("<ol type=\"a\"", "<custom-ol-a", ignoreCase = true)
                        .replace("<ol type=\"i\"", "<custom-ol-i", ignoreCase = true)
                        .replace("<ol", "<custom-ol", ignoreCase = true)
                        .replace("</ol>", "</custom-ol>", ignoreCase = true)
                        .replace("<li", "<custom-li", ignoreCase = true)
                        .replace("</li>", "</custom-li>", ignoreCase = true),
                    CustomTagHandler()
                )
            }

            // Data and error are handled independently, so one response can both fill the text and
            // show a snackbar.
            response.error?.let { error ->
                val message = error.msg
                this@SummaryTermsSheet.view?.let { root ->
                    alertViewUtils.showErrorSnackbar(root, message, null)
                }
            }

            // Runs for every response, whatever it holds.
            expand()
        }
    }

    companion object Factory {
        fun newInstance(title: String, url: String): SummaryTermsSheet {
            val f = SummaryTermsSheet()
            val b = Bundle()
            b.putString("TITLE_EXTRA", title)
            b.putString("URL_EXTRA", url)
            f.arguments = b
            return f
        }
    }
}
