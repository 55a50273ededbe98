/*
 * A registration step that collects a title from a drop-down, a first and last name and a date of
 * birth, checks them, and hands them to the registration view model. setupScreenContent assigns
 * the lateinit views and title strings, builds the spinner, and then fills the fields from any
 * saved registration details. Every other method here reads those fields, so it must run first.
 * The chosen title index is kept in an activity-scoped view model backed by SavedStateHandle, so
 * it outlives this fragment's view. The IS_ANALOGUE argument set by newInstance switches the
 * button text, a subtitle label and the date field's analogue mode.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.minenex.client.data.RegistrationData
import com.minenex.client.flow.RegistrationStepFragment
import com.minenex.client.livedata.LiveDataBinder
import com.minenex.client.screen.StepLayout
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.widget.DateOfBirthNectarEditText

class NewUserDetailsFragment : RegistrationStepFragment() {

    /**
     * Obtained through activityViewModels, so every fragment of the same activity that asks for
     * this type shares one instance and its stored index.
     */
    val dropdownViewModel: DropdownViewModel by activityViewModels()

    /**
     * Activity-scoped holder of the title drop-down selection, backed by the SavedStateHandle.
     */
    class DropdownViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
        companion object {
            /** Key for storing and retrieving the currently selected index from SavedStateHandle. */
            private const val KEY_SPINNER_SELECTION = "KEY_SPINNER_SELECTION"
        }

        /** The selected dropdown position if one was stored, otherwise a sentinel value of `-1`. */
        var selectedIndex: Int = savedStateHandle.get<Int>(KEY_SPINNER_SELECTION) ?: -1
            // Persist the newly selected dropdown index into the SavedStateHandle.
            set(value) {
                field = value
                savedStateHandle[KEY_SPINNER_SELECTION] = value
            }
    }


    private lateinit var titleSpinner: Spinner
    private lateinit var titleSpinnerError: TextView
    private lateinit var firstNameEditText: MineNexEditText
    private lateinit var lastNameEditText: MineNexEditText
    private lateinit var dateOfBirthEditText: DateOfBirthNectarEditText

    /**
     * Filled in setupScreenContent. Spinner items equal to titleDr or titleMx get the matching Cd
     * string as their content description.
     */
    private lateinit var titleDr: String
    private lateinit var titleDrCd: String
    private lateinit var titleMx: String
    private lateinit var titleMxCd: String

    /**
     * Lazy, so the arguments are read on first use; missing arguments or a missing key give false.
     */
    private val analogueFlag by lazy {
        arguments?.getBoolean(IS_ANALOGUE) ?: false
    }

    private fun setupTitleSpinner() {
        val titles = resources.getStringArray(R.array.registration_user_detail_title_array)
        // The visible row text stays the array item. Only each row's contentDescription is
        // replaced, both in the closed spinner and in the drop-down list.
        val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.nn_spinner_item_layout, android.R.id.text1, titles) {

            // Exact string equality: an item equal to titleDr is described as titleDrCd, and any
            // title not matched is described by its own text.
            private fun localizeTitle(title: String): String {
                return when (title) {
                    titleDr -> titleDrCd
                    titleMx -> titleMxCd
                    else -> title
                }
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                // A null item becomes an empty string, which falls through to the else branch of
                // localizeTitle.
                val titles = getItem(position) ?: ""
                view.contentDescription = localizeTitle(titles)
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val titles = getItem(position) ?: ""
                view.contentDescription = localizeTitle(titles)
                return view
            }
        }

        adapter.setDropDownViewResource(R.layout.nn_spinner_dropdown_item_layout)
        titleSpinner.adapter = adapter
        titleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection, position 0 included, clears the activated state and the error
                // text set by showValidationErrors, then stores the index.
                titleSpinner.isActivated = false
                titleSpinnerError.visibility = View.GONE

                dropdownViewModel.selectedIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Restores the stored index. When none has been stored, this passes the -1 sentinel.
        titleSpinner.setSelection(dropdownViewModel.selectedIndex)
    }

    private fun isFormValid(): Boolean {
        // Position 0 counts as no title chosen. The && chain short-circuits, so isOldEnough only
        // runs once the date field itself reports valid.
        return (titleSpinner.selectedItemPosition != 0) &&
                firstNameEditText.isValid() &&
                lastNameEditText.isValid() &&
                dateOfBirthEditText.isValid() &&
                isOldEnough(dateOfBirthEditText.getDateValue())
    }

    private fun isAnalogue(): Boolean {
        return analogueFlag
    }

    private fun isOldEnough(date: String): Boolean {
        // Parses dd/MM/yyyy in the default locale and compares the result with now minus 18 years.
        // The parsed date is midnight, while the cutoff keeps the current time of day, so a user
        // whose 18th birthday is today passes and one born a day later fails. Text that cannot be
        // parsed gives false.
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return try {
            val age = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -18)
            !age.after(calendar.time)
        } catch (e: ParseException) {
            false
        }
    }

    private fun showValidationErrors() {
        // Each field is checked on its own rather than stopping at the first failure, so every bad
        // field shows its error at once.
        if (titleSpinner.selectedItemPosition == 0) {
            titleSpinnerError.text = getString(R.string.nn_mobile_new_user_details_title_empty_error)
            titleSpinnerError.visibility = View.VISIBLE
            titleSpinner.isActivated = true
        }

        if (!firstNameEditText.isValid()) {
            // An empty field gets the empty-field message; any other invalid text gets the format
            // message.
            val error = if (firstNameEditText.getValue().isEmpty()) {
                getString(R.string.nn_mobile_new_user_details_first_name_empty_error)
            } else {
                getString(R.string.registration_user_details_first_name_format)
            }
            firstNameEditText.setError(error)
        }

        if (!lastNameEditText.isValid()) {
            val error = if (lastNameEditText.getValue().isEmpty()) {
                getString(R.string.nn_mobile_new_user_details_last_name_empty_error)
            } else {
                getString(R.string.registration_user_details_last_name_format)
            }
            lastNameEditText.setError(error)
        }

        when {
            // A format or empty-value error takes precedence over the age check. The else branch
            // marks the field valid, clearing an earlier error.
            !dateOfBirthEditText.isValid() -> {
                val errorMessage = if (dateOfBirthEditText.getDateValue().isEmpty()) {
                    getString(R.string.nn_mobile_new_user_details_dob_empty_error)
                } else {
                    getString(R.string.registration_user_details_dob_format)
                }
                dateOfBirthEditText.setError(errorMessage)
            }
            // Reached only when the date is well formed but isOldEnough rejects it.
            !isOldEnough(dateOfBirthEditText.getDateValue()) -> {
                val errorMessage = getString(R.string.registration_user_details_dob_too_young)
                dateOfBirthEditText.setError(errorMessage)
            }
            else -> dateOfBirthEditText.setValid(true)
        }
    }

    /**
     * Recomputed on each read. Only the button text depends on the analogue flag; layout, header
     * and progress of 50 are fixed.
     */
    override val navigationBarConfig: StepLayout.Config
        get() = StepLayout.Config(
            if (isAnalogue()) {
                R.string.nn_mobile_new_user_analog_details_submit_button
            } else {
                R.string.nn_mobile_new_user_details_submit_button
            },
            R.layout.new_user_details_content,
            R.string.nn_mobile_new_user_personal_details_header,
            progress = 50
        )

    override fun getScreenName(): String {
        return getString(R.string.screen_registration_user_details)
    }

    /**
     * Views and title strings must be assigned before setupTitleSpinner, because the adapter's
     * localizeTitle reads titleDr, titleMx and their Cd strings.
     */
    override fun setupScreenContent(content: ViewGroup, data: RegistrationData) {
        titleSpinner = content.findViewById(R.id.titleSpinner)
        firstNameEditText = content.findViewById(R.id.firstNameEditText)
        lastNameEditText = content.findViewById(R.id.surnameEditText)
        dateOfBirthEditText = content.findViewById(R.id.dateOfBirthEditText)
        titleSpinnerError = content.findViewById(R.id.titleSpinnerError)
        titleDr = resources.getString(R.string.registration_user_detail_title_dr)
        titleDrCd = resources.getString(R.string.registration_user_detail_title_dr_cd)
        titleMx = resources.getString(R.string.registration_user_detail_title_mx)
        titleMxCd = resources.getString(R.string.registration_user_detail_title_mx_cd)

        content.findViewById<TextView>(R.id.subTitleAnalogueLabel).apply {
            visibility = if (isAnalogue()) View.VISIBLE else View.GONE
        }

        // The date field switches to analogue mode only when the flag is set; otherwise it is left
        // as inflated.
        if (isAnalogue()) {
            dateOfBirthEditText.enableAnalogueMode()
        }

        setupTitleSpinner()


        val existingUserDetails = data.details
        existingUserDetails?.let { userDetails ->
            val existingTitle = userDetails.title
            val titles = resources.getStringArray(R.array.registration_user_detail_title_array)
            val titleIndex = titles.indexOfFirst { it == existingTitle }
            // This runs after setupTitleSpinner, so saved registration details override the index
            // restored from the ViewModel. A saved title that is not in the array selects
            // position 0, no title chosen.
            titleSpinner.setSelection(titleIndex.coerceAtLeast(0))
            // Saved details overwrite any text already in the name and date fields.
            firstNameEditText.setValue(userDetails.firstName)
            lastNameEditText.setValue(userDetails.lastName)
            dateOfBirthEditText.setDateValue(userDetails.dateOfBirth)
        }
    }

    /**
     * On an invalid form, the button's loading state is ended and the errors are shown without
     * saving.
     */
    public override fun onNextButtonClick() {
        if (!isFormValid()) {
            contentBinding().nextButton.hideLoading()
            showValidationErrors()
            return
        }

        LiveDataBinder.observe(
            this,
            viewLifecycleOwner,
            registrationViewModel().savePersonalDetails(
                titleSpinner.selectedItem as String,
                firstNameEditText.getValue(),
                lastNameEditText.getValue(),
                dateOfBirthEditText.getDateValue()
            )
        ) { result ->
            contentBinding().nextButton.hideLoading()

            // Only a failed result is handled here: its message is shown. The loading state is
            // ended for every result.
            result.error()?.let { error ->
                showError(error.message())
            }
        }
    }

    companion object {
        private const val IS_ANALOGUE = "IS_ANALOGUE"

        /**
         * The flag is stored under IS_ANALOGUE and read lazily by analogueFlag.
         */
        fun newInstance(isAnalogue: Boolean): NewUserDetailsFragment {
            val fragment = NewUserDetailsFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_ANALOGUE, isAnalogue)
            fragment.arguments = bundle
            return fragment
        }
    }
}
