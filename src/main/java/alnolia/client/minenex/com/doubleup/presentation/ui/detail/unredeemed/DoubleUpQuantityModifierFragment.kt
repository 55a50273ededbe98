/*
 * Lets the user pick a voucher value between the view model's minimum and maximum with plus and
 * minus buttons. onContentCreated binds the views, subscribes to the view model's selected value
 * and wires the buttons to the view model's increase and decrease calls. The fragment never
 * changes the value itself: each new value comes back through the observer into
 * updateUiOnValueChange, which redraws the buttons and labels. The subtitle showing the user's
 * points is built once, at creation, and the main button moves on to
 * ConfirmVoucherStepOneFragment.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment

internal class DoubleUpQuantityModifierFragment : DoubleUpBaseFragment() {

    /**
     * All views are lateinit and only assigned in onContentCreated, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var incrementButton: ImageButton
    private lateinit var decrementButton: ImageButton
    private lateinit var pointsClarificationLabel: TextView
    private lateinit var selectedValueLabel: TextView
    private lateinit var extraValueLabel: TextView
    private lateinit var pointsLabel: TextView
    private lateinit var quantitySubTitle: TextView

    override fun getLayoutResId(): Int = R.layout.layout_double_up_quantity_modifier

    override fun screenName(): String = getString(R.string.screen_double_up_quantity_modifier)

    override fun onContentCreated(view: ConstraintLayout) {
        incrementButton = view.findViewById(R.id.incrementButton)
        decrementButton = view.findViewById(R.id.decrementButton)
        pointsClarificationLabel = view.findViewById(R.id.pointsClarificationLabel)
        selectedValueLabel = view.findViewById(R.id.selectedValueLabel)
        extraValueLabel = view.findViewById(R.id.extraValueLabel)
        pointsLabel = view.findViewById(R.id.pointsLabel)
        quantitySubTitle = view.findViewById(R.id.quantitySubTitle)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; every emitted
        // value redraws all value-dependent views at once.
        observe(viewLifecycleOwner, viewModel.getSelectedVoucherValue()) { updateUiOnValueChange(it) }

        // Reads getPoints only here, so the subtitle does not follow later changes to the user's
        // points.
        formatPointsLabel()

        // Amount increaser (+)
        incrementButton.setOnClickListener { viewModel.increaseVoucherValue() }

        // Amount decreaser (-)
        decrementButton.setOnClickListener { viewModel.decreaseVoucherValue() }
    }

    /**
     * Derives every label from the single selected value, so the views cannot disagree with each
     * other.
     */
    private fun updateUiOnValueChange(selectedValue: Int) {
        decrementButton.let {
            // Each button is disabled only when the value equals its bound, e.g. with a minimum of
            // 10 a value of 10 greys out minus while plus stays enabled.
            it.isEnabled = selectedValue != viewModel.minimumDoubleUpValue
        }
        incrementButton.let {
            it.isEnabled = selectedValue != viewModel.maximumDoubleUpValue
        }

        // The clarification text is shown only at the maximum and hidden with GONE otherwise, so
        // it takes no space in the layout.
        if (selectedValue == viewModel.maximumDoubleUpValue) {
            pointsClarificationLabel.let {
                it.text = getString(R.string.double_up_quantity_max_selected_label, selectedValue)
                it.visibility = View.VISIBLE
            }
        } else {
            pointsClarificationLabel.visibility = View.GONE
        }

        selectedValueLabel.text =
            getString(R.string.double_up_quantity_selected_value_label, selectedValue)
        // Integer division drops the remainder, e.g. 25 shows 12 as the extra value.
        extraValueLabel.text = getString(
            R.string.double_up_quantity_extra_value_label,
            (selectedValue / 2)
        )
        // The points cost is the value times 100, grouped by the default locale, e.g. 25 becomes
        // "2,500" where the comma is the grouping separator.
        pointsLabel.text =
            getString(
                R.string.double_up_quantity_swap_label,
                String.format("%,d", selectedValue * 100)
            )

        // Screen readers get the same halved figure through its own string resource.
        extraValueLabel.contentDescription =
            getString(
                R.string.double_up_quantity_extra_value_label_cd,
                selectedValue / 2
            )
    }

    private fun animate(button: ImageButton, alpha: Float) {
        button.animate().alpha(alpha)
    }

    private fun formatPointsLabel() {
        // Grouped with the default locale, e.g. 12345 becomes "12,345", the same format used for
        // the cost label.
        val formattedUserPoints = String.format("%,d", viewModel.getPoints())
        val pointsLabelMessage =
            getString(R.string.double_up_quantity_points_label, formattedUserPoints)

        // Relies on the formatted points appearing in the message; everything from their first
        // occurrence to the end of the text is made bold.
        val indexOfPointsFormatted = pointsLabelMessage.indexOf(formattedUserPoints)
        val boldPart = pointsLabelMessage.substring(indexOfPointsFormatted, pointsLabelMessage.length)

        quantitySubTitle.text = pointsLabelMessage
        quantitySubTitle.makeBoldSubString(boldPart)
    }

    override fun onBtnClicked() {
        goNext(ConfirmVoucherStepOneFragment())
    }
}
