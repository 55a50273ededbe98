/*
 * Collects a business's name, employee-count bracket and business type during registration, and
 * passes them to the shared registration view model when the user presses next. onBindContent
 * finds the views, then seeds the activity-scoped BusinessDetailsViewModel from any earlier
 * registration data. It waits for the business options response before building the employee
 * spinner, which has a hint row at index 0, and before restoring the chosen size and type.
 * Business type updates arrive through registrationViewModel().getBusinessType(). The nested view
 * model mirrors size and type into a SavedStateHandle.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.minenex.client.core.Configuration
import com.minenex.client.core.UrlLauncher
import com.minenex.client.data.RegistrationData
import com.minenex.client.model.BusinessSize
import com.minenex.client.model.BusinessType
import com.minenex.client.registration.R
import com.minenex.client.screens.BaseFragment
import com.minenex.client.screens.BusinessTypePickerDialog
import com.minenex.client.toolbar.Toolbars
import com.minenex.client.ui.observe
import com.minenex.client.ui.setLink
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

class NewBusinessDetailsFragment : BaseFragment() {
    override val toolbarConfig: Toolbars.ToolbarConfig
        get() = Toolbars.ToolbarConfig(
            R.string.registration_business_title,
            R.layout.screen_toolbar,
            R.string.registration_business_subtitle,
            contentPaddingDp = 40
        )

    override fun getScreenTitle(): String = getString(R.string.screen_registration_business_details)

    @Inject
    lateinit var configuration: Configuration

    /**
     * The view model lives in the activity's store, so every fragment of the activity that asks
     * for it this way gets the same instance, and it outlives this fragment's view. The activity's
     * default factory and creation extras must supply the SavedStateHandle that its constructor
     * takes.
     */
    private val viewModelDelegate = createViewModelLazy(
        BusinessDetailsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val viewModel: BusinessDetailsViewModel by viewModelDelegate

    /**
     * This list starts empty. Once options load, index 0 holds the hint entry and the real sizes
     * follow, so spinner positions and list indices match.
     */
    private var employeeSizes = listOf<BusinessSize>()
    private lateinit var employeeSpinnerAdapter: ArrayAdapter<BusinessSize>
    private lateinit var businessNameEditText: MineNexEditText
    private lateinit var businessSectorEditText: MineNexEditText
    private lateinit var employeeSpinner: Spinner
    private lateinit var employeeSpinnerError: TextView
    private lateinit var invisibleBusinessButton: Button

    override fun onBindContent(content: ViewGroup, data: RegistrationData) {
        businessNameEditText = content.findViewById(R.id.businessNameEditText)
        businessSectorEditText = content.findViewById(R.id.businessSectorEditText)
        employeeSpinner = content.findViewById(R.id.employeesSpinner)
        employeeSpinnerError = content.findViewById(R.id.employeesSpinnerError)
        invisibleBusinessButton = content.findViewById(R.id.invisibleBusinessButton)
        // The sector field is filled only by setBusinessType. A type is chosen through the picker
        // dialog that invisibleBusinessButton opens.
        businessSectorEditText.disableInput()

        invisibleBusinessButton.setOnClickListener {
            setScreenTitle(getString(R.string.screen_registration_business_type))
            val businessTypePicker = BusinessTypePickerDialog()
            businessTypePicker.show(parentFragmentManager, "tag_business_type")
        }

        content.findViewById<TextView>(R.id.businessRulesBlurb).apply {
            setLink(getString(R.string.registration_business_offers_rules)) {
                UrlLauncher.launchUrl(requireActivity(), configuration.url)
            }
        }

        // initSelections fills only the slots that are still null. A size or type already restored
        // from the SavedStateHandle therefore wins over the stored registration data.
        data.businessDetails?.run {
            businessNameEditText.setInputText(name)

            viewModel.initSelections(size, type)
        }

        // Each options response rebuilds the adapter and listener, then reapplies the view model's
        // size and type, so earlier choices show again after the view is recreated.
        observe(viewLifecycleOwner, registrationViewModel().fetchBusinessOptions()) { response ->
            response.data?.run {
                setEmployeeSizes(this.employeeSizes)
                buildEmployeeAdapter()
                bindEmployeeSpinner()
                selectEmployeeSize(viewModel.getBusinessSize())
                setBusinessType(viewModel.getBusinessType())
            }
            response.error?.run {
                showError(message)
            }
        }

        observe(viewLifecycleOwner, registrationViewModel().getBusinessType()) { businessType ->
            setBusinessType(businessType)
        }
    }

    override fun onNextClicked() {
        val size = viewModel.getBusinessSize()
        val type = viewModel.getBusinessType()
        // If any field is missing, nothing is saved. validateFields then marks each empty field on
        // its own, so several errors can show at once.
        if (businessNameEditText.getInputText().isEmpty() || size == null || type == null) {
            progressController().progress.hide()
            validateFields()
        } else {
            registrationViewModel().saveBusinessDetails(
                businessNameEditText.getInputText(),
                size,
                type
            )
        }
    }

    private fun buildEmployeeAdapter() {
        employeeSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            android.R.id.text1,
            employeeSizes
        ).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item)
        }
    }

    /**
     * A hint entry is placed in front so position 0 is a prompt, not a real size. For example,
     * three sizes from the response give a four-item list where only indices 1 to 3 are real
     * choices.
     */
    private fun setEmployeeSizes(sizes: List<BusinessSize>) {
        val wrapped = mutableListOf<BusinessSize>()
        val hint = getString(R.string.registration_employee_number_title_hint)
        wrapped.add(BusinessSize("Hint", hint))
        wrapped.addAll(sizes)
        employeeSizes = wrapped
    }

    private fun validateFields() {
        if (businessNameEditText.getInputText().isEmpty()) {
            businessNameEditText.showError(getString(R.string.registration_business_name_empty))
        }
        if (viewModel.getBusinessSize() == null) {
            employeeSpinner.isActivated = true
            employeeSpinnerError.visibility = View.VISIBLE
            employeeSpinnerError.text =
                getString(R.string.registration_employee_number_empty)
        }
        if (viewModel.getBusinessType() == null) {
            businessSectorEditText.showError(getString(R.string.registration_business_type_empty))
        }
    }

    /**
     * A null type writes empty text. The type is stored in the view model as well, which is why
     * both the options response and the business-type stream call this.
     */
    private fun setBusinessType(businessType: BusinessType?) {
        val label = businessType?.label.orEmpty()
        businessSectorEditText.setInputText(label)
        viewModel.setBusinessType(businessType)
    }

    private fun bindEmployeeSpinner() {
        employeeSpinner.adapter = employeeSpinnerAdapter
        employeeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Any selection clears the error, even the hint at position 0, but the hint never
            // changes the stored size. The stored size is looked up by selectedItemPosition, which
            // the spinner has already moved to position by the time this callback runs.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                employeeSpinner.isActivated = false
                employeeSpinnerError.visibility = View.GONE
                if (position > 0) {
                    employeeSpinner.isActivated = false
                    employeeSpinnerError.visibility = View.GONE
                    viewModel.setBusinessSize(
                        employeeSizes.getOrNull(employeeSpinner.selectedItemPosition)
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to do
            }
        }
    }

    /**
     * Returns the index of the first entry whose id matches, -1 when no id matches, and 0 (the
     * hint) when the argument is null. For example, a size whose id equals the third entry's id
     * gives 2.
     */
    private fun indexOfEmployeeSize(numberOfEmployees: BusinessSize?): Int {
        numberOfEmployees?.run {
            employeeSizes.forEachIndexed { index, businessSize ->
                if (id == businessSize.id) {
                    return index
                }
            }
            return -1
        } ?: return 0
    }

    /**
     * The spinner moves only when the stored size differs from the item now shown. An unselected
     * spinner (-1) is compared as index 0, the hint. A null size leaves the spinner as it is, and
     * indexOfEmployeeSize gets a non-null argument here, so it returns either a matching index or
     * -1.
     */
    private fun selectEmployeeSize(employeeSize: BusinessSize?) {
        employeeSize?.run {
            val size = if (employeeSpinner.selectedItemPosition == -1) {
                0
            } else {
                employeeSpinner.selectedItemPosition
            }
            if (employeeSizes[size] != this) {
                employeeSpinner.setSelection(
                    indexOfEmployeeSize(this)
                )
            }
        }
    }

    /**
     * Holds the chosen size and type. Fields are read from the SavedStateHandle at construction,
     * and each setter writes the new value both to its field and to the handle under its key.
     */
    class BusinessDetailsViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
        private var businessType: BusinessType? = savedStateHandle.get<BusinessType>(KEY_BUSINESS_TYPE)
        private var businessSize: BusinessSize? = savedStateHandle.get<BusinessSize>(KEY_BUSINESS_SIZE)

        fun getBusinessType(): BusinessType? {
            return businessType
        }

        fun getBusinessSize(): BusinessSize? {
            return businessSize
        }

        fun setBusinessSize(size: BusinessSize?) {
            this.businessSize = size
            savedStateHandle.set(KEY_BUSINESS_SIZE, size)
        }

        fun setBusinessType(type: BusinessType?) {
            this.businessType = type
            savedStateHandle.set(KEY_BUSINESS_TYPE, type)
        }

        /**
         * Only null fields are filled, and the handle is not written here, so seeded values reach
         * saved state only when a setter later runs.
         */
        fun initSelections(selectedEmployeeSize: BusinessSize, selectedBusinessType: BusinessType) {
            if (businessType == null) {
                businessType = selectedBusinessType
            }
            if (businessSize == null) {
                businessSize = selectedEmployeeSize
            }
        }

        companion object {
            private const val KEY_BUSINESS_TYPE = "KEY_BUSINESS_TYPE"
            private const val KEY_BUSINESS_SIZE = "KEY_BUSINESS_SIZE"
        }
    }
}
