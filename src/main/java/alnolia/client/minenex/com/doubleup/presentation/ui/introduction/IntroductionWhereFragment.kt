/*
 * Shows the second introduction screen, filling its description with the end date from the shared
 * view model and moving on to the categories screen when the main button is pressed. The layout,
 * theme and screen name are supplied through hooks that DoubleUpBaseFragment lets subclasses
 * override.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter

class IntroductionWhereFragment : DoubleUpBaseFragment() {

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    override fun getLayoutResId(): Int {
        return R.layout.fragment_double_up_introduction_second
    }

    override fun onContentCreated(view: ConstraintLayout) {
        // The end date is written as the day with its suffix, then "of", then the month, and
        // placed into the description string resource.
        view.findViewById<TextView>(R.id.descriptionTwo).text =
            getString(
                R.string.double_up_introduction_description_two,
                dateFormatter.formatCompleteDateShort(viewModel.endDate)
            )
    }

    override fun getThemeResId(): Int = R.style.BaseTheme

    override fun onBtnClicked() {
        super.onBtnClicked()
        goNext(IntroductionCategoriesFragment())
    }

    override fun screenName() = getString(R.string.screen_double_up_introduction_second)
}
