/*
 * Shows the not-enough-points modal on the shared modal layout, hiding the subtitle and stating
 * when the end date falls. Its only button closes the host activity.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.modal

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter

class DoubleUpNotEnoughPointsFragment : DoubleUpBaseFragment() {

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    override fun getLayoutResId(): Int {
        return R.layout.fragment_doubleup_modal
    }

    override fun onContentCreated(view: ConstraintLayout) {
        backArrow.setImageResource(R.drawable.ic_close_purple)
        setPrimaryBtnText(R.string.double_up_dialog_got_it_button)
        // GONE rather than INVISIBLE, so the subtitle takes no space in the ConstraintLayout.
        view.findViewById<View>(R.id.subtitle).visibility = View.GONE
        view.findViewById<TextView>(R.id.dateText).text =
            dateFormatter.formatEndsDate(viewModel.endDate)
    }

    /**
     * Does not call super.onBtnClicked(). The activity is null once the fragment is detached, and
     * in that case nothing happens.
     */
    override fun onBtnClicked() {
        activity?.finish()
    }

    override fun screenName(): String = getString(R.string.screen_double_up_modal_not_enough_points)
}
