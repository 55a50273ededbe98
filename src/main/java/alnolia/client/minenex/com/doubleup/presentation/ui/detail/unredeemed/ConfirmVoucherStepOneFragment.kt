/*
 * First step of confirming a voucher, showing its value and its cost in points from the inherited
 * viewModel, along with the customer's email in bold and a terms link. onContentCreated fills the
 * views, and onBtnClicked moves on to ConfirmVoucherStepTwoFragment through goNext.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import com.minenex.client.customer2.CustomerViewModel
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions.TermsAndConditionsActivity

class ConfirmVoucherStepOneFragment : DoubleUpBaseFragment() {
    @Inject lateinit var customerViewModel: CustomerViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutResId(): Int {
        return R.layout.fragment_confirm_voucher_step_one
    }

    override fun onContentCreated(view: ConstraintLayout) {
        val summaryTitle = view.findViewById<TextView>(R.id.summaryTitle)
        val pointsView = view.findViewById<TextView>(R.id.points)
        val worthView = view.findViewById<TextView>(R.id.worth)

        val value = viewModel.voucherValue
        // "%,d" groups digits using the default locale's separator; for example, 12500 becomes
        // "12,500" in an English locale.
        val points = String.format("%,d", viewModel.getVoucherValueInPoints())

        // The same formatted points string feeds both the summary title and the points view, so
        // the two always match.
        summaryTitle.text = getString(R.string.double_up_confirm_voucher_step_one_summary_title, points, value)
        pointsView.text = points
        worthView.text = getString(R.string.pounds_worth, value)

        // The email is put into the description text and then passed to makeBoldSubString so that
        // part stands out.
        val email = customerViewModel.getEmail()
        val descriptionOne = view.findViewById<TextView>(R.id.descriptionOne)
        descriptionOne.text = getString(R.string.double_up_confirm_voucher_step_one_description_one, email)
        descriptionOne.makeBoldSubString(email)

        view.findViewById<View>(R.id.termsBtn).setOnClickListener {
            startActivity(Intent(requireActivity(), TermsAndConditionsActivity::class.java))
        }
    }

    override fun onBtnClicked() {
        // The parent's handling runs first, and then a new step-two fragment is created on every
        // tap.
        super.onBtnClicked()
        goNext(ConfirmVoucherStepTwoFragment())
    }

    override fun screenName(): String = getString(R.string.screen_double_up_confirm_voucher_creation_step_one)
}
