/*
 * Collects a registering user's title, first and last name, date of birth and memorable
 * information, checks them, and sends them on together as one UserDetailsAction. onContentCreated
 * binds the views into the lateinit fields, so it must run before any other method here touches
 * them. onDisplayStateObserved then fills those views from the stored user details. On the primary
 * button, formIsValid gives a single pass or fail, while resolveValidationMessaging runs the same
 * checks to put a message on each failing field. Both use isOldEnough, so the age rule is kept in
 * one place.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.events.UserDetailsAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.ui.widget.DateOfBirthNectarEditText

class UserDetailsFragment : RegistrationFragment() {

    /**
     * Position 0 of this spinner counts as "no title chosen" in both formIsValid and
     * resolveValidationMessaging.
     */
    private lateinit var titleSpinner: Spinner
    private lateinit var firstNameEditText: MineNexEditText
    private lateinit var lastNameEditText: MineNexEditText
    private lateinit var dateOfBirthEditText: DateOfBirthNectarEditText
    private lateinit var memorableNameTextView: MineNexEditText
    /**
     * Shown only by resolveValidationMessaging when no title is chosen, and hidden again by any
     * spinner selection.
     */
    private lateinit var titleSpinnerError: TextView

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            R.string.registration_user_detail_title,
            R.layout.content_block_user_detail,
            R.string.registration_button_next_step
        )
    }

    /**
     * When the form fails, the button's progress is stopped and every field error is shown, so the
     * user is not left on a spinning button with no feedback.
     */
    override fun onPrimaryButtonClicked() {
        if (formIsValid()) {
            // The cast of selectedItem to String holds because the adapter is built from a string
            // array, and the date of birth is passed on as its raw text.
            viewModel.dispatchUiAction(
                UserDetailsAction(
                    title = titleSpinner.selectedItem as String,
                    firstName = firstNameEditText.text,
                    lastName = lastNameEditText.text,
                    dateOfBirth = dateOfBirthEditText.date,
                    memorableInformation = memorableNameTextView.text
                )
            )
        } else {
            primaryButton.stopProgress()
            resolveValidationMessaging()
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        // configureTitleSpinner is called last because it uses both titleSpinner and
        // titleSpinnerError, which must be bound first.
        titleSpinner = content.findViewById(R.id.titleSpinner)
        firstNameEditText = content.findViewById(R.id.firstNameEditText)
        lastNameEditText = content.findViewById(R.id.surnameEditText)
        dateOfBirthEditText = content.findViewById(R.id.dateOfBirthEditText)
        memorableNameTextView = content.findViewById(R.id.memorableNameEditText)
        titleSpinnerError = content.findViewById(R.id.titleSpinnerError)
        configureTitleSpinner()
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        val titles = resources.getStringArray(R.array.registration_user_detail_title_array)
        // indexOfFirst returns -1 when the stored title is not in the array, for example when none
        // was saved yet, and coerceAtLeast(0) turns that into position 0, the unselected state.
        val titleIndex = titles.indexOfFirst { it == displayData.userDetails.title }
        titleSpinner.setSelection(titleIndex.coerceAtLeast(0))

        firstNameEditText.setText(displayData.userDetails.firstName)
        lastNameEditText.setText(displayData.userDetails.lastName)
        dateOfBirthEditText.setDate(displayData.userDetails.dateOfBirth)
        memorableNameTextView.setText(displayData.userDetails.memorableName)
    }

    override fun onUiEventVerifyAnalogue() {
        // For each verify response, the button's progress is stopped, and only an error's message
        // is shown; success needs no action here.
        observe(viewLifecycleOwner, viewModel.verifyAnalogueUserLiveData()) { response: RegistrationDomainData<Void?> ->
            primaryButton.stopProgress()
            response.error?.run { showErrorMessage(message) }
        }
    }

    private fun configureTitleSpinner() {
        val titles = resources.getStringArray(R.array.registration_user_detail_title_array)
        val titleSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.nectar_spinner_selected_item,
            android.R.id.text1,
            titles
        )
        titleSpinnerAdapter.setDropDownViewResource(R.layout.nectar_spinner_item)
        titleSpinner.run {
            adapter = titleSpinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Any selection, position 0 included, clears the highlight and hides the title
                // error.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    titleSpinner.isActivated = false
                    titleSpinnerError.visibility = View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no op
                }
            }
        }
    }

    private fun formIsValid(): Boolean {
        val selectedPosition = titleSpinner.selectedItemPosition
        // With no title chosen the form fails at once, without checking the other fields.
        return if (selectedPosition == 0) {
            false
        } else {
            // && stops at the first failure, so isOldEnough is only reached once the date field
            // itself passes isValid.
            firstNameEditText.isValid() &&
            lastNameEditText.isValid() &&
            dateOfBirthEditText.isValid() &&
            memorableNameTextView.isValid() &&
            isOldEnough(dateOfBirthEditText.date)
        }
    }

    /**
     * Each check runs on its own, not chained, so every failing field shows its message in the
     * same pass rather than only the first.
     */
    private fun resolveValidationMessaging() {
        val selectedTitle = titleSpinner.selectedItemPosition
        if (selectedTitle == 0) {
            titleSpinnerError.text =
                getString(R.string.registration_validation_user_details_title)
            titleSpinnerError.visibility = View.VISIBLE
            titleSpinner.isActivated = true
        }

        if (!firstNameEditText.isValid()) {
            // An empty field gets the "empty" message, and any other invalid text gets the
            // "format" message.
            val error = if (firstNameEditText.text.isEmpty()) {
                getString(R.string.registration_validation_user_details_first_name_empty)
            } else {
                getString(R.string.registration_validation_user_details_first_name_format)
            }
            firstNameEditText.showErrorMessage(error)
        }

        if (!lastNameEditText.isValid()) {
            val error = if (lastNameEditText.text.isEmpty()) {
                getString(R.string.registration_validation_user_details_last_name_empty)
            } else {
                getString(R.string.registration_validation_user_details_last_name_format)
            }
            lastNameEditText.showErrorMessage(error)
        }

        // A date that fails the field's own check gets the empty or format message, and the age
        // check is only applied to a date that passes it.
        if (!dateOfBirthEditText.isValid()) {
            val error = if (dateOfBirthEditText.date.isEmpty()) {
                getString(R.string.registration_validation_user_details_dob_empty)
            } else {
                getString(R.string.registration_validation_user_details_dob_format)
            }
            dateOfBirthEditText.showErrorMessage(error)
        } else if (!isOldEnough(dateOfBirthEditText.date)) {
            dateOfBirthEditText.showErrorMessage(getString(R.string.registration_validation_user_details_dob_too_young))
        } else {
            dateOfBirthEditText.showError(true)
        }

        if (!memorableNameTextView.isValid()) {
            memorableNameTextView.showErrorMessage(getString(R.string.registration_validation_user_details_memorable_empty))
        }
    }

    /**
     * Returns true when the birth date is on or before the date exactly 18 years ago, so someone
     * turning 18 today passes and someone turning 18 tomorrow fails. Text that cannot be parsed
     * returns false.
     */
    private fun isOldEnough(dob: String): Boolean {
        val dateFormat =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 31 in a
            // 30-day month rolls into the next month instead of throwing.
            val dateOfBirth: Date = dateFormat.parse(dob)
            val minimumAgeCalendar = Calendar.getInstance()
            // The cutoff keeps the current time of day while the parsed birth date is at midnight,
            // which is why a birthday that falls exactly on the cutoff date still counts as old
            // enough.
            minimumAgeCalendar.add(Calendar.YEAR, -18)
            val minimumAgeDate = minimumAgeCalendar.time
            return !dateOfBirth.after(minimumAgeDate)
        } catch (e: ParseException) {
            return false
        }
    }

    override fun screenName(): String = getString(R.string.screen_registration_user_details)
}
