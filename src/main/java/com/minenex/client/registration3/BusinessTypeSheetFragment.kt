/*
 * Bottom sheet for choosing a business type, sharing the activity's RegistrationViewModel.
 * onViewCreated builds the adapter, the vertical list and the toolbar. When the dialog is shown,
 * it expands the sheet and starts observing uiState, passing each state's categories to the
 * adapter as a full new list. Picking an entry calls setInputType on the view model right away,
 * and the close icon only dismisses. The adapter has to be built before observation starts; the
 * dialog is shown after the view has been created.
 */
package com.minenex.client.registration3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.registration.RegistrationViewModel
import androidx.core.content.ContextCompat
import com.minenex.client.ui2.LiveDataUtils

internal class BusinessTypeSheetFragment : HiltBottomSheetFragment() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so a choice stored
     * here can be seen outside the sheet.
     */
    private val viewModel by activityViewModels<RegistrationViewModel>()

    private lateinit var businessAdapter: BusinessTypeAdapter

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            val bottomSheetDialog = it as BottomSheetDialog
            // Expanding the sheet when it shows keeps it from opening at its collapsed peek
            // height.
            it.setOnShowListener {
                // design_bottom_sheet is the container id used by the Material bottom sheet
                // dialog; if it is not found, expansion is skipped.
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                // Each state value replaces the adapter's whole list through setItems.
                LiveDataUtils.observeLiveData(
                    this,
                    viewLifecycleOwner,
                    viewModel.uiState
                ) { viewState ->
                    businessAdapter.setItems(viewState.categories)
                }
            }
        }
    }

    private lateinit var toolbar: Toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_address_types,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only BusinessTypeItem values reach the view model; any other kind is ignored.
        businessAdapter = BusinessTypeAdapter { type ->
            when(type) {
                is BusinessTypeItem -> viewModel.setInputType(type)
                else -> Unit // do nothing with the item
            }
        }

        toolbar = view.findViewById(R.id.toolbar)
        // Vertical, not reversed, so entries appear in list order from top to bottom.
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

            adapter = businessAdapter
        }

        toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_purple)

            title = getString(R.string.registration_business_details_type_title)

            // Closing needs no save step, because each pick has already been passed to
            // setInputType.
            setNavigationOnClickListener {
                dismiss()
            }
        }
    }
}
