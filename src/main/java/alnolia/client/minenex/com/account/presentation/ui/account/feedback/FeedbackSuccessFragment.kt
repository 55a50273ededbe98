/*
 * A confirmation screen shown after feedback is sent. It inflates the done layout, switches the
 * status bar to nectar_purple once the view exists and restores putty when the fragment is
 * destroyed. Its done button finishes the whole host activity, not just this screen.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.DoneScreenBinding
import com.minenex.client.feedback2.HiltFeedbackSuccessFragment
import com.minenex.client.ui2.setStatusBar

class FeedbackSuccessFragment : HiltFeedbackSuccessFragment() {

    override fun getScreenName(): String {
        return getString(R.string.screen_app_fb_success)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.account_feedback_done_fragment, container, false)

        // This binding is used only to return the root and is not kept; onViewCreated binds the
        // same view again.
        val binding = DoneScreenBinding.bind(view)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs in onDestroy, not onDestroyView, so the purple bar stays until the fragment itself
        // is destroyed.
        activity?.setStatusBar(R.color.putty, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setStatusBar(R.color.nectar_purple, false)

        val binding = DoneScreenBinding.bind(view)
        binding.doneButton.setOnClickListener {
            activity?.finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
