/*
 * Lists FAQ sections as PianoSettingItem rows and opens AccountFaqQuestionsFragment for the tapped
 * section. The call button dials the contact number whenever it is tapped, but it is only made
 * visible once the observed FAQ list has data. populateFaqs builds the rows only while the
 * container is empty. Each row puts its section index into the arguments of the next screen.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.Faq
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.account.presentation.ui.PianoSettingItem
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.utils.IntentUtils

class AccountFaqFragment : AccountBaseFragment() {

    companion object {
        /**
         * Bundle keys for the section and question positions; the FAQ answer screen reads both.
         */
        const val FAQ_QUESTION_POSITION_ARG = "FAQ_QUESTION_POSITION_ARG"
        const val FAQ_ANSWER_POSITION_ARG = "FAQ_ANSWER_POSITION_ARG"
    }

    override fun getLayoutResId(): Int {
        return R.layout.account_faqs_fragment
    }

    override fun getTitleResId(): Int {
        return R.string.account_support_faqs
    }

    override fun onContentCreated(view: ConstraintLayout) {
        val callUsBtn: Button = requireView().findViewById(R.id.callUsBtn)
        callUsBtn.setOnClickListener {
            IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
        }

        observe(viewLifecycleOwner, getAccountViewModel().faqs) { resource ->
            resource.data?.let { faqs ->

                populateFaqs(view.context, faqs)

                val callUsBtn: Button = requireView().findViewById(R.id.callUsBtn)
                callUsBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun populateFaqs(context: Context, faqs: List<Faq>) {
        val faqsContainer: ViewGroup = requireView().findViewById(R.id.faqsLayout)
        // Items were already added
        if (faqsContainer.childCount > 0) {
            return
        }

        for (questionPosition in faqs.indices) {
            val faqItem = faqs[questionPosition]
            val pianoSettingItem = PianoSettingItem(context)
            pianoSettingItem.setText(faqItem.title)
            pianoSettingItem.setOnItemClickListener {
                val args = Bundle()
                // Each listener captures its own loop index, so tapping the third row passes 2.
                args.putInt(FAQ_QUESTION_POSITION_ARG, questionPosition)

                val fragment = AccountFaqQuestionsFragment()
                fragment.arguments = args
                navigator.go(fragment)
            }

            val pianoSettingsLayout: LinearLayout = requireView().findViewById(R.id.faqsLayout)
            pianoSettingsLayout.addView(pianoSettingItem)
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_faqs)
    }
}
