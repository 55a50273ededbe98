/*
 * Shows the list of questions for one FAQ section, chosen by the section index passed in the
 * arguments. Once the view exists, it observes the FAQ data from the account view model, picks the
 * section at that index, and uses its title for the toolbar and screen tracking. It then adds one
 * clickable row per question. Tapping a row opens the answer screen with the section and question
 * indices. A button dials the contact number.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.Faq
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.account.presentation.ui.PianoSettingItem
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.utils.IntentUtils

class AccountFaqQuestionsFragment : AccountBaseFragment() {

    private var position: Int = 0
    private var sectionTitle = ""

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // If the bundle is null or has no section index, the index is 0, so the first section is
        // shown.
        position = args?.getInt("FAQ_QUESTION_POSITION_ARG") ?: 0
    }

    override fun getTitleResId() = -1

    override fun getLayoutResId() = R.layout.account_faqs_questions_fragment

    override fun onContentCreated(view: ConstraintLayout) {
        observe(this, viewLifecycleOwner, accountViewModel.getFaqs()) { it: UseCase.Data<List<Faq>> ->
            it.data?.let { sections ->
                val section = sections[position]
                // Kept in a field so that onResume can restore the title after returning from the
                // answer screen, before the observer delivers data again.
                sectionTitle = section.title
                trackScreenName(getString(R.string.screen_faqs_section, sectionTitle))
                setTitle(sectionTitle)
                populateFaqs(view.context, section.questions)
            }
        }
        requireView().findViewById<Button>(R.id.callUsBtn).setOnClickListener {
            IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
        }
    }

    override fun onResume() {
        super.onResume()
        setTitle(sectionTitle)
    }

    private fun populateFaqs(context: Context, questions: List<Faq.Question>) {
        val faqsLayout: LinearLayout = requireView().findViewById(R.id.faqsListLayout)
        // The observer can deliver data more than once for the same view, so rows are only added
        // while the layout is empty; otherwise every question would appear twice.
        if (faqsLayout.childCount > 0) return // don't update since it was already populated

        questions.forEachIndexed { index, question ->
            val questionView = PianoSettingItem(context)
            questionView.setText(question.question)
            // Index is the question's position within its section, e.g. the third row sends 2
            // together with the section index.
            questionView.setOnItemClickListener {
                navigator.go(AccountFaqAnswerFragment().apply {
                    arguments = Bundle().apply {
                        putInt("FAQ_QUESTION_POSITION_ARG", position)
                        putInt("FAQ_ANSWER_POSITION_ARG", index)
                    }
                })
            }
            requireView().findViewById<LinearLayout>(R.id.faqsListLayout).addView(questionView)
        }

    }

    override fun screenName() = ""
}
