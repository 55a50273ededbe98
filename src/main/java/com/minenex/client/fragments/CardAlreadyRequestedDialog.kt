/*
 * Shows a fragment telling the user that a card of the named type was already requested.
 * Factory.newInstance puts the card type name into the arguments bundle. It fills the title
 * placeholder when the content view is created, and the two body texts are fixed strings.
 */
package com.minenex.client.fragments

import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.binding2.CountryListItemBinding
import javax.inject.Inject

class CardAlreadyRequestedDialog : HiltFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Set in onContentViewCreated and cleared in onDestroyView, so it is non-null only while the
     * view exists.
     */
    private var binding: CountryListItemBinding? = null
    override fun getLayoutResId(): Int = R.layout.replace_card_error_popup

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen logs it again.
        analytics.trackNamedEvent(getString(R.string.screen_replace_card_request_limit), null)
    }

    override fun onContentViewCreated(contentView: View) {
        binding = CountryListItemBinding.bind(contentView)

        // A missing argument or a null name passed to newInstance leaves an empty string in the
        // title.
        val name = arguments?.getString(CARD_TYPE_NAME_EXTRA) ?: ""
        val contentTitle = getString(R.string.request_card_dialog_already_requested_title, name)
        setContentTitle2(contentTitle)

        binding!!.firstText.text = getString(R.string.request_card_dialog_already_requested_text_one)
        binding!!.secondText.text = getString(R.string.request_card_dialog_already_requested_text_two)
    }

    private companion object {
        const val INITIAL_FLAG = 0
        const val CARD_TYPE_NAME_EXTRA = "CARD_TYPE_NAME_EXTRA"
    }

    object Factory {

        fun newInstance(cardTypeName: String?) = CardAlreadyRequestedDialog().apply {
            arguments = Bundle().apply {
                putString(CARD_TYPE_NAME_EXTRA, cardTypeName)
            }
        }
    }
}
