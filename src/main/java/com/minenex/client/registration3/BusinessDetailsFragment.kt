/*
 * Collects a business name, an employee-count band and a business type for one registration step,
 * then hands them on to the shared registration view model. setStepContent binds the views and
 * copies any earlier sign-up data into the nested BusinessDetailsViewModel. It then observes the
 * terms LiveData to build the employee spinner, with a hint entry at index 0, and reapplies the
 * saved selections. A second LiveData delivers the business type picked in the bottom sheet.
 * onStepShown either flags each missing field or passes all three values to saveCardDetails.
 */
package com.minenex.client.registration3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.business.Employee
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

class BusinessDetailsFragment : BusinessDetailsBaseFragment() {
    /**
     * Scoped to the activity's ViewModelStore, so the selections outlive this fragment's
     * recreation and are shared with any other fragment of the same activity that asks for this
     * class.
     */
    private val businessDetailsViewModel = createViewModelLazy(BusinessDetailsViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    private lateinit var businessNameEditText: MineNexEditText
    private lateinit var businessSectorEditText: MineNexEditText
    private lateinit var employeeSpinner: Spinner
    private lateinit var employeeSpinnerError: TextView
    private lateinit var invisibleBusinessButton: Button

    /**
     * Spinner positions index this list directly: the hint sits at 0 and the loaded sizes follow.
     * It stays empty until the terms LiveData delivers a value.
     */
    private var employeeSizes = emptyList<Employee>()
    private lateinit var employeeSpinnerAdapter: ArrayAdapter<Employee>

    companion object {
        // Position of the hint entry at the top of the employee list
        const val DEFAULT_INDEX = 0
    }
    /**
     * Read only inside the link's click callback, so it must be assigned before the user taps the
     * rules link; otherwise the lateinit access throws.
     */
    lateinit var configuration: EnvironmentConfig

    private fun obtainViewModel(): BusinessDetailsViewModel {
        return businessDetailsViewModel.value
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_registration_business_details)
    }

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        businessNameEditText = layout.findViewById(R.id.businessNameEditText)
        businessSectorEditText = layout.findViewById(R.id.businessSectorEditText)
        employeeSpinner = layout.findViewById(R.id.employeesSpinner)
        employeeSpinnerError = layout.findViewById(R.id.employeesSpinnerError)
        invisibleBusinessButton = layout.findViewById(R.id.invisibleBusinessButton)
        // The sector field cannot be typed into; its text is set only by applyBusinessType, after
        // the invisible button opens the type sheet.
        businessSectorEditText.disableInput()
        invisibleBusinessButton.setOnClickListener(this::onBusinessSearchClick)
        layout.findViewById<TextView>(R.id.businessRulesBlurb).apply {
            val ruleHintText = getString(R.string.registration_business_offers_rules)
            ViewExtensions.setClickableText(this, ruleHintText) {
                openUrl(requireActivity(), configuration.baseUrl + "/about/privacy-and-legal/collector-rules#business")
            }
        }
        // This runs before the terms observer, so the view model already holds these values when
        // the spinner is built. restoreSelection fills only fields that are still null, so values
        // restored from saved state take priority.
        data.businessData?.let { businessData ->
            businessNameEditText.inputText = businessData.businessName
            obtainViewModel().restoreSelection(
                selectedEmployeeSize = businessData.selectedEmployeeSize,
                selectedBusinessType = businessData.selectedCategory,
            )
        }
        // Order matters here: the list must exist before the adapter wraps it, the adapter must be
        // set before a selection is made, and selectEmployeeSize runs after the listener is
        // installed, so its setSelection also goes through saveEmployeeSize.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.loadTerms()) {
            it.value?.let { signUpTermsResponse ->
                loadEmployeeSizes(signUpTermsResponse.employees)
                populateEmployeeAdapter()
                initEmployeeSpinner()
                selectEmployeeSize(obtainViewModel().employeeSize)
                applyBusinessType(obtainViewModel().businessType)
            }
            // Independent of the value branch: a single emission can both rebuild the spinner and
            // show a message.
            it.status?.run {
                showMessage(this.text)
            }
        }
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.inputType) {
            applyBusinessType(it)
        }
    }

    /**
     * A null type clears the field to an empty string and also stores null in the view model.
     */
    private fun applyBusinessType(type: BusinessTypeItem?) {
        businessSectorEditText.inputText = type?.value.orEmpty()
        obtainViewModel().saveBusinessType(type)
    }

    private fun onBusinessSearchClick(view: View) {
        // The screen is tracked before the business type sheet is shown under "tag_business_type".
        trackScreen(getString(R.string.screen_registration_business_type))
        BusinessTypeSheetFragment().show(parentFragmentManager, "tag_business_type")
    }

    /**
     * Any failure to start the browser, such as no matching activity, is only logged to Logcat and
     * Crashlytics, and only when the exception has a message. The user sees nothing.
     */
    private fun openUrl(activity: Activity, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.message?.let {
                Log.e("RewardsApp", it)
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }

    override fun onStepShown() {
        val employeeSize = obtainViewModel().employeeSize
        val businessType = obtainViewModel().businessType

        // All three checks run, so every missing field shows its own error at once rather than
        // only the first one.
        if (businessNameEditText.inputText.isEmpty() || employeeSize == null || businessType == null) {
            binding.primaryButton.stopProgress()
            if (businessNameEditText.inputText.isEmpty()) {
                businessNameEditText.setErrorMessage(getString(R.string.registration_validation_business_name_empty))
            }
            if (obtainViewModel().employeeSize == null) {
                employeeSpinner.isActivated = true
                employeeSpinnerError.visibility = View.VISIBLE
                employeeSpinnerError.text =
                    this.getString(R.string.registration_validation_business_number_selection)
            }

            if (obtainViewModel().businessType == null) {
                businessSectorEditText.setErrorMessage(getString(R.string.registration_validation_business_type_empty))
            }
            return
        } else {
            // employeeSize and businessType are local vals, so the null checks above smart-cast
            // them to non-null here.
            viewModel.saveCardDetails(businessNameEditText.inputText, employeeSize, businessType)
        }
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
            titleTextResource = R.string.registration_business_details_title,
            pageContentLayoutResource = R.layout.content_block_business_detail,
            primaryButtonTextResource = R.string.registration_button_next_step
        )

    class BusinessDetailsViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

        // The initial value is read from SavedStateHandle, so it survives process recreation. The
        // private setter routes outside writes through saveEmployeeSize, which keeps the handle in
        // sync.
        var employeeSize: Employee? = savedStateHandle[KEY_BUSINESS_SIZE]
            private set

        var businessType: BusinessTypeItem? = savedStateHandle[KEY_BUSINESS_TYPE]
            private set

        fun saveEmployeeSize(employeeSize: Employee?) {
            this.employeeSize = employeeSize
            savedStateHandle[KEY_BUSINESS_SIZE] = employeeSize
        }

        fun saveBusinessType(businessType: BusinessTypeItem?) {
            this.businessType = businessType
            savedStateHandle[KEY_BUSINESS_TYPE] = businessType
        }

        // Writes only the in-memory fields, never the handle, and only where they are null.
        // Example: if the handle held size A and the facade holds B, employeeSize stays A.
        fun restoreSelection(
            selectedEmployeeSize: Employee, selectedBusinessType: BusinessTypeItem,
        ) {
            if (businessType == null) businessType = selectedBusinessType
            if (employeeSize == null) employeeSize = selectedEmployeeSize
        }

        companion object {
            private const val KEY_BUSINESS_SIZE = "KEY_BUSINESS_SIZE"
            private const val KEY_BUSINESS_TYPE = "KEY_BUSINESS_TYPE"
        }
    }

    /**
     * Example: three bands from the server give a four-entry list, with the hint keyed "Hint" at
     * index 0 and the bands at 1 to 3.
     */
    private fun loadEmployeeSizes(employeeNumbers: List<Employee>) {
        val employeeSizes = ArrayList<Employee>()
        employeeSizes.add(
            Employee(
                "Hint",
                getString(R.string.registration_business_details_employee_number_title_hint)
            )
        )
        employeeSizes.addAll(employeeNumbers)
        this.employeeSizes = employeeSizes
    }

    private fun populateEmployeeAdapter() {
        val adapter: ArrayAdapter<Employee> =
            ArrayAdapter<Employee>(
                requireContext(),
                R.layout.nectar_spinner_selected_item,
                android.R.id.text1,
                employeeSizes
            )
        adapter.setDropDownViewResource(R.layout.nectar_spinner_item)
        employeeSpinnerAdapter = adapter
    }

    private fun initEmployeeSpinner() {
        employeeSpinner.adapter = employeeSpinnerAdapter
        employeeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(view: AdapterView<*>?, v: View?, position: Int, id: Long) {
                employeeSpinner.isActivated = false
                employeeSpinnerError.visibility = View.GONE

                // The error is cleared for any selection, including the hint at 0. The hint is
                // never saved, so choosing it leaves the previously stored size in place.
                if (position > DEFAULT_INDEX) {
                    employeeSpinner.isActivated = false
                    employeeSpinnerError.visibility = View.GONE
                    // Reads selectedItemPosition rather than the callback's position. getOrNull
                    // yields null instead of throwing if the index is outside the list.
                    obtainViewModel().saveEmployeeSize(employeeSizes.getOrNull(employeeSpinner.selectedItemPosition))

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun selectEmployeeSize(businessSize: Employee?) {
        val employeeSize = businessSize ?: return
        val employeeSpinnerIndex =
            if (employeeSpinner.selectedItemPosition != -1) employeeSpinner.selectedItemPosition else 0
        // Skips setSelection when the current item already equals the target, so the listener is
        // not triggered again.
        if (employeeSizes[employeeSpinnerIndex] == employeeSize) {
            return
        }
        // Matches by key rather than by object equality. If no key matches, indexOfFirst returns
        // -1 and that value is passed to setSelection.
        employeeSpinner.setSelection(employeeSizes.indexOfFirst {
            employeeSize.key == it.key
        })
    }

}
