/*
 * Shows one FAQ answer, chosen by two positions passed as arguments: a section index into the FAQ
 * list and a question index within that section. When the observed list arrives, the question's
 * text becomes the screen title and its answer fills the text view, both with placeholders
 * replaced.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.Faq
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.extension.observe

class AccountFaqAnswerFragment : AccountBaseFragment() {

    private var sectionTitle: String = ""
    private var questionPosition = 0
    private var answerPosition = 0

    override fun getLayoutResId(): Int {
        return R.layout.account_faqs_answer_fragment
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The positions are read as soon as arguments are set. A missing bundle gives 0 for both,
        // which is the first question of the first section.
        questionPosition = arguments?.getInt(AccountFaqFragment.FAQ_QUESTION_POSITION_ARG) ?: 0
        answerPosition = arguments?.getInt(AccountFaqFragment.FAQ_ANSWER_POSITION_ARG) ?: 0
    }

    override fun onContentCreated(view: ConstraintLayout) {
        observe(viewLifecycleOwner, getAccountViewModel().faqs) { resource ->
            resource.data?.let { faqs ->
                val question = faqs[questionPosition].questions[answerPosition] as Faq.Question
                trackScreenName(getString(R.string.screen_faqs_section, question.question))
                // FAQ texts carry [LINEFEED] and [QUOTE] placeholders
                sectionTitle = question.question.replace("[LINEFEED]", "\n").replace("[QUOTE]", "\"")
                setTitle(sectionTitle)

                val answerTextView: TextView = requireView().findViewById(R.id.answerView)
                answerTextView.text = question.answer.replace("[LINEFEED]", "\n").replace("[QUOTE]", "\"")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The title comes from data rather than a resource, so it is applied again on resume; it
        // stays empty until the list has arrived.
        setTitle(sectionTitle)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun screenName(): String {
        return ""
    }
}
