/*
 * Shows a dialog whose content a view model loads from a URL in the fragment arguments. The view
 * starts as an empty ComposeView. While the view is started, the fragment collects the view
 * model's state and replaces the Compose content whenever that state carries a howItWorks value.
 */
package com.minenex.client.challenge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.campaignui.HowItWorksViewModel
import com.minenex.client.challenges.HowItWorksContent
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity

class HowItWorksFragment : HiltBaseDialogFragment() {

    private val viewModel: HowItWorksViewModel by viewModels()
    /**
     * If the arguments or the key are missing, the URL is empty and the flag is false; each value
     * is read once, on first access.
     */
    private val url: String by lazy { arguments?.getString("URL_EXTRA") ?: "" }
    private val termsUrlFlag: Boolean by lazy { arguments?.getBoolean("TERMS_URL") ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so a stopped view gets no updates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    state.howItWorks?.let {
                        (view as ComposeView).setContent {
                            SurfaceThemes.themedSurface {
                                // Closing finishes the whole host activity, and the terms action
                                // opens the terms sheet through DocumentActivity; a null activity
                                // skips both.
                                HowItWorksContent(
                                    it,
                                    { activity?.finish() },
                                    { (activity as DocumentActivity?)?.showTermsSheet() },
                                    termsUrlFlag
                                )
                            }
                        }
                    }
                }
            }
        }
        // The load is requested after collection is set up; a state whose howItWorks is null
        // leaves the view unchanged.
        viewModel.getHowItWorks(url)
    }
}
