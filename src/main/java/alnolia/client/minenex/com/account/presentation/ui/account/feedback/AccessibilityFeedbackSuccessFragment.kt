/*
 * Success screen shown at the end of accessibility feedback. It sets the status bar to yellow_base
 * once the view exists and restores putty when the fragment is destroyed. Clicking thirdView
 * unregisters the back callback.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.PromoCardBinding
import com.minenex.client.feedback2.HiltAccessibilityFeedbackSuccessFragment
import com.minenex.client.ui2.ActivityUtils

class AccessibilityFeedbackSuccessFragment : HiltAccessibilityFeedbackSuccessFragment() {

    override fun getScreenName(): String = getString(R.string.screen_fb_accessibility_success)

    /**
     * Inflates the layout without attaching it to the parent. The binding is used only to return
     * its root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View = PromoCardBinding.bind(
        inflater.inflate(R.layout.account_accessibility_feedback_done_fragment, group, false),
    ).root

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        activity?.run {
            ActivityUtils.setStatusBarColor(this, R.color.yellow_base, false)
        }
        PromoCardBinding.bind(view).thirdView.setOnClickListener { unregisterBackCallback() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The colour is restored in onDestroy rather than onDestroyView, and only if an activity is
     * still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.run {
            ActivityUtils.setStatusBarColor(this, R.color.putty, true)
        }
    }
}
