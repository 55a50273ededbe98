/*
 * Drives the business-details registration step: it collects a business name, a business type and
 * an employee-count range, and sends them to the shared registration view model. Display state
 * arrives through onDisplayStateObserved. That method fills in the name, builds the employee
 * spinner's list and adapter once, and syncs the spinner and the sector field to the selected
 * values. The sector field cannot be typed into, and an invisible button opens a bottom sheet for
 * choosing the type. Spinner picks are dispatched as they happen, while the name is dispatched
 * only when the primary button is pressed on a valid form.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.domain.model.EmployeeSize
import alnolia.client.minenex.com.registration.presentation.events.BusinessEmployeeAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessNameAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

private const val TAG_TYPE_FRAGMENT = "tag_business_type"
/**
 * Index of the hint entry that resolveSpinnerDataSet puts first, so position 0 means no employee
 * size has been chosen.
 */
private const val NO_SELECTION = 0

/**
 * Key of the placeholder entry; it is never dispatched, because only positions above NO_SELECTION
 * are sent.
 */
private const val BUSINESS_SIZE_KEY_HINT = "Hint"

class BusinessDetailsFragment : RegistrationFragment() {
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleRes = R.string.registration_business_details_title,
        contentRes = R.layout.content_block_business_detail,
        primaryButtonTextRes = R.string.registration_button_next_step
    )

    /**
     * A valid form sends only the business name, since the employee size and business type reach
     * the view model through their own selection paths. On an invalid form the button's progress
     * is stopped and the missing fields are flagged.
     */
    override fun onPrimaryButtonClicked() {
        if (isFormValid()) {
            viewModel.dispatchUiAction(BusinessNameAction(businessNameEditText.text))
        } else {
            primaryButton.stopProgress()
            resolveValidationMessaging()
        }
    }

    private lateinit var businessNameEditText: MineNexEditText
    private lateinit var businessSectorEditText: MineNexEditText
    private lateinit var invisibleBusinessButton: Button
    private lateinit var employeeSpinner: Spinner
    private lateinit var employeeSpinnerAdapter: ArrayAdapter<EmployeeSize>
    private lateinit var employeeSpinnerError: TextView
    /**
     * Starts empty and is filled by resolveSpinnerDataSet. That list always begins with the hint,
     * so it is never empty again, which limits the rebuild in onDisplayStateObserved to the first
     * state.
     */
    private var employeesData: List<EmployeeSize> = emptyList()

    override fun onContentCreated(content: ViewGroup) {
        content.apply {
            businessNameEditText = findViewById(R.id.businessNameEditText)
            businessSectorEditText = findViewById(R.id.businessSectorEditText)
            employeeSpinner = findViewById(R.id.employeesSpinner)
            employeeSpinnerError = findViewById(R.id.employeesSpinnerError)
            invisibleBusinessButton = findViewById(R.id.invisibleBusinessButton)
            // Typing is blocked here; the text is set only from the selected business type in the
            // display state.
            businessSectorEditText.disableEditTextInputAndFocus()
            invisibleBusinessButton.setOnClickListener {
                trackScreenName(getString(R.string.screen_registration_business_type))
                BusinessTypeBottomSheet().show(this@BusinessDetailsFragment.parentFragmentManager, TAG_TYPE_FRAGMENT)
            }

            findViewById<TextView>(R.id.businessRulesBlurb).apply {
                makeTextClickable(getString(R.string.registration_business_offers_rules)) {
                    val url = getString(R.string.collector_rules_url_business)
                    IntentUtils.openWebsiteInBrowser(requireActivity(), url)
                }
            }
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        with(displayData.businessData) {
            if (businessName.isNotEmpty()) {
                businessNameEditText.setText(businessName)
            }
            // The list and adapter are built from the first observed state only; later states
            // reuse them.
            if (employeesData.isEmpty()) {
                resolveSpinnerDataSet(displayData)
                configureAdapter()
            }
            // setAdapter also installs the selection listener, so this runs once per view.
            if (employeeSpinner.adapter == null) {
                setAdapter()
            }
            updateSpinnerSelectionIfNeeded(selectedEmployeeSize)
            val selectedBusinessType =
                selectorData.categories.firstOrNull { (it is BusinessTypeItem) && it.isSelected }
            selectedBusinessType?.let { businessType -> businessSectorEditText.setText((businessType as BusinessTypeItem).value) }
        }
    }

    private fun updateSpinnerSelectionIfNeeded(selectedEmployeeSize: EmployeeSize?) {
        selectedEmployeeSize?.let {
            val selectedPosition = employeeSpinner.selectedItemPosition
            // A position of -1 (no selection yet) is read as the hint at index 0.
            val currentIndex = if (selectedPosition == -1) NO_SELECTION else selectedPosition
            // Compared by equality, then located by key. For example, with [Hint, A, B] and B
            // selected while index 0 shows, the spinner moves to 2; if it already shows B,
            // setSelection is skipped.
            if (employeesData[currentIndex] != selectedEmployeeSize) {
                employeeSpinner.setSelection(findSpinnerPositionOf(selectedEmployeeSize))
            }
        }
    }

    /**
     * Returns the index whose key matches, NO_SELECTION (the hint) for null, and -1 when the key
     * is not in the list.
     */
    private fun findSpinnerPositionOf(numberOfEmployees: EmployeeSize?): Int {
        var position = NO_SELECTION
        numberOfEmployees?.let {
            employeesData.forEach { employeeSize ->
                if (numberOfEmployees.key == employeeSize.key) return position
                position++
            }
            return -1
        }
        return position
    }

    private fun resolveSpinnerDataSet(displayData: RegistrationDisplayData) {
        val employees = mutableListOf<EmployeeSize>()
        employees.add(EmployeeSize(BUSINESS_SIZE_KEY_HINT, getString(R.string.registration_business_details_employee_number_title_hint)))
        employees.addAll(displayData.businessData.selectorData.employees)
        employeesData = employees
    }

    /**
     * ArrayAdapter writes each EmployeeSize's toString() into text1, so that method decides the
     * label shown.
     */
    private fun configureAdapter() {
        employeeSpinnerAdapter = ArrayAdapter<EmployeeSize>(
            requireContext(),
            R.layout.nectar_spinner_selected_item,
            android.R.id.text1,
            employeesData
        ).apply {
            setDropDownViewResource(R.layout.nectar_spinner_item)
        }
    }

    private fun setAdapter() {
        employeeSpinner.apply {
            adapter = employeeSpinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Any choice, including the hint, clears the error state set by
                    // resolveValidationMessaging; only real sizes above the hint are dispatched.
                    isActivated = false
                    employeeSpinnerError.visibility = View.GONE
                    if (position > NO_SELECTION) {
                        viewModel.dispatchUiAction(BusinessEmployeeAction(employeesData[position]))
                        isActivated = false
                        employeeSpinnerError.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    /**
     * A position above NO_SELECTION excludes both the hint (0) and no selection (-1).
     */
    private fun isFormValid() =
        businessNameEditText.text.isNotEmpty() && businessSectorEditText.text.isNotEmpty() &&
                employeeSpinner.selectedItemPosition > NO_SELECTION

    /**
     * The three checks run independently, so every empty field is flagged in one pass; the spinner
     * error shows only for the hint at position 0, not for -1.
     */
    private fun resolveValidationMessaging() {
        with(businessNameEditText) {
            if (text.isEmpty()) showErrorMessage(getString(R.string.registration_validation_business_name_empty))
        }
        with(employeeSpinner) {
            if (selectedItemPosition == NO_SELECTION) {
                isActivated = true
                employeeSpinnerError.visibility = View.VISIBLE
                employeeSpinnerError.text = getString(R.string.registration_validation_business_number_selection)
            }
        }
        with(businessSectorEditText) {
            if (text.isEmpty()) showErrorMessage(getString(R.string.registration_validation_business_type_empty))
        }
    }

    override fun screenName() = getString(R.string.screen_registration_business_details)
}
