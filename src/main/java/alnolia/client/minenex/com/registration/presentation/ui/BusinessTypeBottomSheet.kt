/*
 * Shows a bottom sheet listing business types during registration and reports the user's pick back
 * to the shared registration view model. Dagger injects the view model in onAttach. onViewCreated
 * then builds the list adapter and the toolbar. The dialog's show listener expands the sheet and
 * starts feeding categories from the view model's display data into the adapter. A chosen type
 * goes back as a BusinessTypeAction dispatched on the view model.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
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
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel
import alnolia.client.minenex.com.registration.presentation.events.BusinessTypeAction

class BusinessTypeBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Returned from androidInjector so that fragments nested under this sheet can be injected
     * through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: RegistrationViewModel

    private lateinit var toolbar: Toolbar
    /**
     * Set in onViewCreated and written by the show listener in onCreateDialog, which relies on the
     * dialog being shown only after the view exists.
     */
    private lateinit var businessAdapter: TypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_address_types,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        businessAdapter = TypeAdapter(
            onBusinessTypeChosen = { businessType ->
                viewModel.dispatchUiAction(
                    BusinessTypeAction(businessType = businessType)
                )
            })

        toolbar = view.findViewById(alnolia.client.minenex.com.registration.R.id.toolbar)


        view.findViewById<RecyclerView>(alnolia.client.minenex.com.registration.R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = businessAdapter
        }

        toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_purple)
            (getString(alnolia.client.minenex.com.registration.R.string.registration_business_details_type_title)).also {
                title = it
            }
            setNavigationOnClickListener { dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown, so expanding the sheet and registering the observer
        // both happen then rather than when the dialog is created.
        dialog.setOnShowListener {
            // Open the sheet fully expanded
            val bottomSheet: FrameLayout? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Bound to viewLifecycleOwner so updates stop once the sheet's view is destroyed; a
            // null state is skipped, and otherwise the whole category list replaces the adapter's
            // data.
            viewModel.displayData.observe(viewLifecycleOwner, Observer { viewState ->
                viewState?.let {
                    it.businessData.selectorData.run {
                        businessAdapter.setData(this.categories)
                    }
                }
            })
        }

        return dialog
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that the view model and injector are set before
        // any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
