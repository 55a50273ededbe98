/*
 * This bottom sheet lists business categories and passes the one the user taps to the shared
 * registration view model. Dagger injects the view model in onAttach, and onViewCreated builds the
 * adapter, the list and the close toolbar. When the dialog is shown, the sheet is expanded and
 * filled from the view model's current business data. The list is filled once from a snapshot of
 * businessLiveData.value, so data that arrives after the sheet is shown does not reach it.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel

class NewBusinessTypeBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: NewRegistrationViewModel

    private lateinit var toolbar: Toolbar

    private lateinit var businessAdapter: TypeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.bottom_sheet_address_types, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only BusinessTypeItem selections are forwarded to the view model, and any other item
        // type the adapter reports is ignored.
        businessAdapter = TypeAdapter { selection ->
            if (selection is BusinessTypeItem) viewModel.selectBusinessType(selection)
        }

        toolbar = view.findViewById(R.id.toolbar)

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = businessAdapter
        }.also {
            toolbar.run {
                setNavigationIcon(R.drawable.ic_close_purple)
                title = getString(R.string.registration_business_details_type_title)
                setNavigationOnClickListener { dismiss() }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Open the sheet fully expanded and fill it with the loaded business categories
        setOnShowListener {
            // design_bottom_sheet is the Material container that holds the sheet content. If it is
            // not found, the sheet keeps its default state but the list is still filled.
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The show listener runs after onViewCreated, so businessAdapter is already
            // initialised here. A null value leaves the list empty.
            val data = viewModel.businessLiveData.value

            if (data != null) {
                val businessDetails = data

                businessAdapter.setData(businessDetails.categories)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that viewModel and androidInjector are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * This returns the injected dispatcher so that fragments nested in this one can be injected
     * through HasAndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}

private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_ITEM = 1
