/*
 * Runs the registration step that collects title, first name, surname and date of birth.
 * setStepContent binds the views, fills the title spinner and restores a selection: first the
 * position kept in SpinnerViewModel, then any saved sign-up data on top of it.
 * TitleSpinnerListener writes each chosen position to SpinnerViewModel, which stores it in a
 * SavedStateHandle so it survives recreation. onStepShown checks every field, including an 18-year
 * age check. If all checks pass it sends the values through viewModel.updateUserDetails; otherwise
 * it puts an error on each failing field. The isAnalogue argument changes the subtitle, the step
 * title and the date-of-birth description.
 */
package com.minenex.client.registration3

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.presentation.ui.widget.DateOfBirthNectarEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserDetailsFragment : HiltUserDetailsFragment() {

    private lateinit var titleSpinner: Spinner
    private lateinit var firstNameEditText: MineNexEditText
    private lateinit var lastNameEditText: MineNexEditText
    private lateinit var dateOfBirthEditText: DateOfBirthNectarEditText
    private lateinit var titleSpinnerError: TextView

    /**
     * These are filled only in setStepContent, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var titleDr: String
    internal lateinit var titleDrCd: String
    internal lateinit var titleMx: String
    internal lateinit var titleMxCd: String

    /**
     * Scoped to the activity, so the chosen title position outlives this fragment's instance.
     */
    val spinnerViewModel: SpinnerViewModel by activityViewModels()

    /**
     * Read once from the arguments set by createInstance; missing arguments or a missing key give
     * false.
     */
    private val isAnalogue: Boolean by lazy {
        arguments?.getBoolean(IS_ANALOGUE) ?: false
    }

    override fun getScreenName() = getString(R.string.screen_registration_user_details)

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        titleSpinner = layout.findViewById(R.id.titleSpinner)
        firstNameEditText = layout.findViewById(R.id.firstNameEditText)
        lastNameEditText = layout.findViewById(R.id.surnameEditText)
        dateOfBirthEditText = layout.findViewById(R.id.dateOfBirthEditText)
        titleSpinnerError = layout.findViewById(R.id.titleSpinnerError)

        titleDr = resources.getString(R.string.registration_user_detail_title_dr)
        titleDrCd = resources.getString(R.string.registration_user_detail_title_dr_cd)
        titleMx = resources.getString(R.string.registration_user_detail_title_mx)
        titleMxCd = resources.getString(R.string.registration_user_detail_title_mx_cd)

        layout.findViewById<View>(R.id.subTitleAnalogueLabel).visibility =
            if (isAnalogue) View.VISIBLE else View.GONE

        if (isAnalogue) dateOfBirthEditText.hideDescription()

        // Adapter
        val stringArray: Array<String> =
            resources.getStringArray(R.array.registration_user_detail_title_array)
        // The listener is attached only after the adapter is set, so each later setSelection is
        // reported against a filled spinner.
        val addressAdapter: ArrayAdapter<String> =
            AddressTitleAdapter(stringArray, this, requireContext())
        addressAdapter.setDropDownViewResource(R.layout.nectar_spinner_item)
        titleSpinner.adapter = addressAdapter

        // Item listener
        titleSpinner.onItemSelectedListener = TitleSpinnerListener(this)

        // Select view
        titleSpinner.setSelection(spinnerViewModel.selection)

        // Saved sign-up data is applied after the restored spinner position, so its title wins. A
        // title missing from the array selects position 0, no title chosen.
        data.userDetailsData?.let {
            // Reads the same array the adapter shows, so an index here is also the spinner
            // position.
            val index =
                resources.getStringArray(R.array.registration_user_detail_title_array).indexOfFirst { value ->
                    value == it.title
                }
            titleSpinner.setSelection(index.coerceAtLeast(0))
            firstNameEditText.inputText = it.firstName
            lastNameEditText.inputText = it.lastName
            dateOfBirthEditText.dateString = it.dateOfBirth
        }
    }

    override fun onStepShown() {

        // Position 0 means no title chosen. Because && short-circuits, isOldEnough only parses a
        // date that already passed isValid.
        if (titleSpinner.selectedItemPosition != 0
            && firstNameEditText.isValid
            && lastNameEditText.isValid
            && dateOfBirthEditText.isValid
            && isOldEnough(dateOfBirthEditText.dateString)
        ) {
            // The result is observed for the view's lifecycle. Every emitted result stops the
            // button progress, and only a non-null status shows a message.
            observe(
                viewLifecycleOwner,
                viewModel.updateUserDetails(
                    titleSpinner.selectedItem as String,
                    firstNameEditText.inputText,
                    lastNameEditText.inputText,
                    dateOfBirthEditText.dateString
                )
            ) { enumWrapper ->
                binding.primaryButton.stopProgress()
                enumWrapper.status?.let { error ->
                    showMessage(error.text)
                }
            }
        } else {
            // Nothing is sent on a failed check, so the progress is stopped here rather than in an
            // observer.
            binding.primaryButton.stopProgress()
            if (titleSpinner.selectedItemPosition == 0) {
                titleSpinnerError.text = getString(R.string.registration_validation_user_details_title)
                titleSpinnerError.visibility = View.VISIBLE
                // Activated marks the spinner as being in an error state; TitleSpinnerListener
                // clears it on the next selection.
                titleSpinner.isActivated = true
            }

            // Empty input gets the "empty" message and any other invalid input gets the "format"
            // message; the surname and date fields follow the same rule.
            if (!firstNameEditText.isValid) {
                firstNameEditText.setErrorMessage(
                    if (firstNameEditText.inputText.isEmpty()) {
                        getString(R.string.registration_validation_user_details_first_name_empty)
                    } else {
                        getString(R.string.registration_validation_user_details_first_name_format)
                    }
                )
            }
            if (!lastNameEditText.isValid) {
                lastNameEditText.setErrorMessage(
                    if (lastNameEditText.inputText.isEmpty()) {
                        getString(R.string.registration_validation_user_details_last_name_empty)
                    } else {
                        getString(R.string.registration_validation_user_details_last_name_format)
                    }
                )
            }
            if (!dateOfBirthEditText.isValid) {
                dateOfBirthEditText.setErrorMessage(
                    if (dateOfBirthEditText.dateString.isEmpty()) {
                        getString(R.string.registration_validation_user_details_dob_empty)
                    } else {
                        getString(R.string.registration_validation_user_details_dob_format)
                    }
                )
            } else if (!isOldEnough(dateOfBirthEditText.dateString)) {
                // Reached only for a well-formed date that falls less than 18 years before today.
                dateOfBirthEditText.setErrorMessage(
                    getString(R.string.registration_validation_user_details_dob_too_young)
                )
            } else {
                dateOfBirthEditText.setErrorVisible(true)
            }

        }
    }

    override fun getStepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            titleTextResource = if (!isAnalogue) R.string.registration_user_detail_title else R.string.registration_user_detail_title_analogue,
            pageContentLayoutResource = R.layout.content_block_user_detail_new,
            primaryButtonTextResource = R.string.registration_button_next_step
        )
    }

    /**
     * Runs on every selection, including position 0, so the title error shown by onStepShown
     * disappears as soon as any item is selected, and the position is stored for later restores.
     */
    private class TitleSpinnerListener(private val fragment: UserDetailsFragment) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            fragment.run {
                titleSpinner.isActivated = false
                titleSpinnerError.visibility = View.GONE
                spinnerViewModel.selection = position
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // Do nothing
        }
    }

    /**
     * The initial value comes from the handle, so a recreated ViewModel resumes at the last stored
     * position. With nothing stored it starts at -1.
     */
    class SpinnerViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

        var selection: Int = savedStateHandle.get<Int>(KEY_SPINNER_SELECTION) ?: DEFAULT_POSITION
            set(value) {
                field = value
                // Writing on each set keeps the handle in step with the field; without this,
                // recreation would lose the choice.
                savedStateHandle.set(KEY_SPINNER_SELECTION, value)
            }

        companion object {
            private const val KEY_SPINNER_SELECTION = "KEY_SPINNER_SELECTION"
            private const val DEFAULT_POSITION = -1
        }
    }

    companion object {

        const val IS_ANALOGUE = "IS_ANALOGUE"

        /** The step for a paper-card holder (isAnalogue) checks the details against the card. */
        fun createInstance(isAnalogue: Boolean) = UserDetailsFragment().apply {
            // isAnalogue is read lazily from this key, so the arguments must be set before the
            // fragment first reads it.
            arguments = Bundle().apply { putBoolean(IS_ANALOGUE, isAnalogue) }
        }

        /**
         * Parses a dd/MM/yyyy string and compares it with a cutoff that is the current moment
         * moved back 18 years. Any ParseException leaves the result at false, so unparseable input
         * counts as too young.
         */
        private fun isOldEnough(dob: String): Boolean {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            var oldEnough = false
            try {
                val date: Date = sdf.parse(dob)
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, -18)
                // The parsed date has no time of day, while the cutoff keeps the current time. A
                // birth date on the cutoff day is therefore not after it and passes, and a birth
                // date one day later fails.
                oldEnough = !date.after(cal.time)
            } catch (e: ParseException) {
            }
            return oldEnough
        }
    }
}
