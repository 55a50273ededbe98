/*
 * Shows the thank-you screen after a positive feedback rating, recoloured purple with white text
 * and arrow and a purple status bar, and greets the customer by first name once CustomerViewModel
 * emits. Tapping the promo title opens this app's store listing. Tapping the image pops the
 * fragment back stack through the entry named after AccountFeedbackFragment, or clears the stack
 * if no such entry exists. The status bar colour set while binding is switched to putty again only
 * in onDestroy, not when the view is destroyed.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltFeedbackRatePositiveFragment
import com.minenex.client.binding2.PromoBannerBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewUtils

class AccountFeedbackRatePositiveFragment : HiltFeedbackRatePositiveFragment() {

    companion object {
        const val defaultRequestCode = 0
    }

    private var promoBinding: PromoBannerBinding? = null

    private val customerViewModel: CustomerViewModel by activityViewModels()
    private val accountActivity by lazy { requireActivity() as AccountActivity }
    private val feedbackStackName by lazy { "STACK_${AccountFeedbackFragment::class.simpleName}" }

    override fun getScreenName(): String = getString(R.string.screen_feedback_rate_positive)

    override fun getLayoutResId(): Int = R.layout.account_feedback_rate_positive_fragment

    override fun getTitleResId(): Int = -1

    override fun bindContent(binding: View) {
        promoBinding = PromoBannerBinding.bind(binding)
        // Overrides the base screen's colours for this screen only; the values come from theme
        // lookups of the given colour resources.
        baseBinding.let {
            it.title.setTextColor(ViewUtils.getThemeColor(requireContext(), R.color.text_white))
            it.scrollView.setBackgroundColor(ViewUtils.getThemeColor(requireContext(), R.color.nectar_purple))
            it.toolbar.setBackgroundColor(ViewUtils.getThemeColor(requireContext(), R.color.nectar_purple))
            it.backArrowView.setImageResource(R.drawable.ic_back_arrow_white)
        }
        activity?.let { ActivityUtils.setStatusBar(it, R.color.nectar_purple, false) }
        promoBinding!!.title.setOnClickListener { startPlayrStore() }
        promoBinding!!.image.setOnClickListener { returnToAccount() }
        // Runs on each emission while the view lifecycle is active, making the title visible and
        // filling in the first name.
        LiveDataUtils.observe(this, viewLifecycleOwner, customerViewModel.customerLiveData) { customer ->
            baseBinding.title.visibility = View.VISIBLE
            baseBinding.title.text = getString(R.string.account_feedback_rate_done_positive_title, customer.firstName)
        }
    }

    /**
     * Starts a PlayStore activity
     */
    private fun startPlayrStore() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = ("market://details?id=" + requireContext().packageName).toUri()
        }
        try {
            // Without a handler for the market scheme this throws ActivityNotFoundException, which
            // is caught so the tap simply does nothing.
            startActivityForResult(intent, defaultRequestCode)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the store link.
        }
    }

    private fun returnToAccount() {
        val fragmentManager = accountActivity.supportFragmentManager
        // Same pop-or-clear rule as the negative screen: the inclusive pop also drops the feedback
        // entry, and false means no entry had that name.
        if (!fragmentManager.popBackStackImmediate(feedbackStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            accountActivity.clearBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { ActivityUtils.setStatusBar(it, R.color.putty, true) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        promoBinding = null
    }
}
