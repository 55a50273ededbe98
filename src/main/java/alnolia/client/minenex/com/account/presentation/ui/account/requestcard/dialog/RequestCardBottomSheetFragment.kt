/*
 * Shows a bottom sheet saying that a card of a given type has already been requested. The
 * companion builds the fragment, puts the card type name in its arguments and shows it.
 * onViewCreated fills the title and two body lines from string resources, and onResume reports a
 * screen view. The arguments bundle is applied before show is called, so the name is in place when
 * the view is created.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.minenex.client.alnolia.analytics.Analytics

import javax.inject.Inject

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment

class RequestCardBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    override fun getContentResId(): Int = R.layout.replace_card_error_popup

    /**
     * Must be set before onResume runs, since reading an uninitialized lateinit property throws.
     */
    @Inject
    lateinit var analytics: Analytics

    companion object {
        private const val CARD_TYPE_NAME_EXTRA = "CARD_TYPE_NAME_EXTRA"
        fun showPopupWindow(fragmentManager: FragmentManager?, cardTypeName: String) {
            show(fragmentManager, RequestCardBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(CARD_TYPE_NAME_EXTRA, cardTypeName)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, the title is formatted with an empty name instead of failing.
        val cardTypeName = arguments?.getString(CARD_TYPE_NAME_EXTRA) ?: ""
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.request_card_dialog_already_requested_title, cardTypeName)
        view.findViewById<TextView>(R.id.body).text = getString(R.string.request_card_dialog_already_requested_text_one)
        view.findViewById<TextView>(R.id.bodyTwo).text = getString(R.string.request_card_dialog_already_requested_text_two)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet counts as another screen view.
        analytics.trackScreen(getString(R.string.screen_replace_card_request_limit))
    }
}
