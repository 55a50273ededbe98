/*
 * Hosts the voucher list screen in a fragment by returning a Compose view whose content sits in a
 * themed surface with a purple content color. Back presses go to the activity's back dispatcher.
 * Picking a voucher asks the injected navigator to open it by its item description. The view model
 * is scoped to this fragment, and loading starts once the view exists.
 */
package com.minenex.client.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.SurfaceThemes.themedSurface
import com.minenex.client.navigation.Navigator
import com.minenex.client.reward3.VoucherListViewModel
import javax.inject.Inject

class VoucherFragment : OfferFragmentBase() {

    @Inject lateinit var navigator: Navigator

    private val viewModel by viewModels<VoucherListViewModel>()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, even while the
            // fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                themedSurface {
                    CompositionLocalProvider(
                        LocalContentColor provides colorResource(id = R.color.nectar_purple_8),
                    ) {
                        VoucherListScreen(
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { navigator.openVoucher(requireActivity(), it.itemDescription) },
                        viewModel
                    )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view reloads vouchers.
        viewModel.loadVouchers()
    }
}
