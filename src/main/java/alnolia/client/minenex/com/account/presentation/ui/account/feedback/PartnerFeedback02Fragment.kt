/*
 * Offers the feedback topics for one partner, whose name and in-store flag come from the
 * navigation arguments. The offers, online and in-store rows each record the row's title as the
 * category, then open the partner input screen with a topic title and the partner name. The
 * missing points and support rows navigate without recording a category. The partner name also
 * fills the subtitle and the screen name.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.PreferencesBinding
import com.minenex.client.binding2.SupportBinding
import com.minenex.client.feedback2.PartnerFeedback02FragmentArgs
import com.minenex.client.feedback2.PartnerFeedback02HiltBase
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

/**
 * Fragment screen to pick the kind of partner feedback.
 */
class PartnerFeedback02Fragment : PartnerFeedback02HiltBase() {

    private var binding: PreferencesBinding? = null
    /**
     * Holds partnerTitle and showInStoreExperience, which the partner search screen sets from the
     * picked brand.
     */
    private val navArgs: PartnerFeedback02FragmentArgs by navArgs()
    override fun getLayoutResId(): Int {
        return R.layout.account_feedback_partner_02_fragment
    }

    override fun getScreenName(): String {
        val title = resources.getString(R.string.screen_fb_partner_experience)
        // The partner title is placed into the screen-name pattern, so the screen name differs for
        // each partner.
        return String.format(title, navArgs.partnerTitle)
    }

    override fun getTitleResId() = -1

    override fun bindContent(view: View) {
        super.bindContent(view)
        val navController = findNavController()

        binding = PreferencesBinding.bind(view).also {
            it.subtitle.text = getString(
                R.string.account_feedback_partner_title,
                navArgs.partnerTitle
            )
            val online = it.online as NectarSettingItem
            val inStore = it.inStore as NectarSettingItem
            val partnerOffers = it.partnerOffers as NectarSettingItem

            // Hidden for every partner the search screen did not flag; the listener is still set,
            // but a hidden row cannot be tapped.
            inStore.isVisible = navArgs.showInStoreExperience
            inStore.setOnClickListener {
                navigateToInStore(navController, inStore)
            }
            online.setClickListener {
                navigateToOnline(navController, online)
            }
            // Unlike the topic rows, this row records no category before navigating.
            it.missingPoints.setOnClickListener {
                navigateToMissingPoints(navController)
            }
            partnerOffers.setClickListener {
                navigateToOffers(navController, partnerOffers)
            }
            (it.supportPod as SupportBinding).supportBtn.setOnClickListener {
                navigateToPartnerHelp(navController)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun navigateToOffers(navController: NavController, item: NectarSettingItem) {
        suggestionFeedbackCategory(item.title)
        // The input screen receives the topic title and the partner name separately and formats
        // them together; for this row the title is account_feedback_partner_title_offers, with the
        // partner name filling its slot.
        navController.navigateSafely(
            PartnerFeedbackInputAction(
                R.string.account_feedback_partner_title_offers,
                navArgs.partnerTitle
            )
        )
    }

    private fun navigateToOnline(navController: NavController, item: NectarSettingItem) {
        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(
            PartnerFeedbackInputAction(
                R.string.account_feedback_partner_title_online,
                navArgs.partnerTitle
            )
        )
    }

    private fun navigateToInStore(navController: NavController, item: NectarSettingItem) {
        // Recording comes before navigation, so the category is set before the input screen opens.
        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(
            PartnerFeedbackInputAction(
                R.string.account_feedback_partner_title_in_store,
                navArgs.partnerTitle
            )
        )
    }

    private fun navigateToPartnerHelp(navController: NavController) {
        // Uses navigateSafely like the other rows.
        navController.navigateSafely(SupermarketMissingPointsAction())
    }

    private fun navigateToMissingPoints(navController: NavController) {
        navController.navigateSafely(PartnerMissingPointsAction())
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }
}
