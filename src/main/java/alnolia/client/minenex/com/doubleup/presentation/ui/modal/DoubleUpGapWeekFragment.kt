/*
 * Shows a gap-week modal on the shared fragment_doubleup_modal layout, with a close icon, a title
 * and the start-to-end date range. Its primary button leads to the categories introduction, and a
 * borderless secondary button opens the terms and conditions activity. The viewModel, backArrow
 * and button helpers used here are inherited from DoubleUpBaseFragment.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.modal

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions.TermsAndConditionsActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionCategoriesFragment
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter

class DoubleUpGapWeekFragment : DoubleUpBaseFragment() {

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutResId(): Int {
        return R.layout.fragment_doubleup_modal
    }

    override fun onContentCreated(view: ConstraintLayout) {
        backArrow.setImageResource(R.drawable.ic_close_purple)
        setPrimaryBtnText(R.string.double_up_gap_week_dialog_show_categories)
        // The lambda runs when the secondary button is clicked and starts the activity from the
        // hosting activity. requireActivity throws if the fragment is no longer attached.
        showSecondaryBtnBorderless {
            startActivity(Intent(requireActivity(), TermsAndConditionsActivity::class.java))
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.double_up_gap_week_dialog_title)
        view.findViewById<TextView>(R.id.dateText).text =
            dateFormatter.formatIntroductionDates(
                viewModel.startDate,
                viewModel.endDate
            )
    }

    override fun onBtnClicked() {
        super.onBtnClicked()
        // Passes true to newInstance, whereas the introduction flow builds the categories fragment
        // with its no-argument constructor.
        goNext(IntroductionCategoriesFragment.newInstance(true))
    }

    override fun screenName() = getString(R.string.screen_double_up_modal_gap_week)
}
