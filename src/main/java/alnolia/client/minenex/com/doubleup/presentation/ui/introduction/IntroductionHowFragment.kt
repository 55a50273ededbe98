/*
 * Shows the first introduction screen, with the promotion's date span from the view model
 * formatted by the injected DoubleUpDateFormatter. Its button first runs the base behaviour and
 * then moves on to IntroductionWhereFragment.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter
import javax.inject.Inject

internal class IntroductionHowFragment : DoubleUpBaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_double_up_introduction_first

    override fun screenName(): String = getString(R.string.screen_double_up_introduction_first)

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    /**
     * The formatter is injected and must be set before the content is created; the text is set
     * once, not observed.
     */
    override fun onContentCreated(view: ConstraintLayout) {
        view.findViewById<TextView>(R.id.dateSpanText).text =
            dateFormatter.formatIntroductionDates(viewModel.startDate, viewModel.endDate)
    }

    override fun getThemeResId(): Int = R.style.BaseTheme

    override fun onBtnClicked() {
        // Calls the base handler first so shared button behaviour still runs before navigating.
        super.onBtnClicked()
        goNext(IntroductionWhereFragment())
    }
}
