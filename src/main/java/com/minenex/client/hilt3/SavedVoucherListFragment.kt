/*
 * Shows the saved vouchers as a vertical list inside a dialog fragment and routes taps on them.
 * Once the layout is inflated, the injected adapter is attached to the recycler and filled from
 * the view model's saved-voucher LiveData. A tap on a voucher either passes its code to the
 * navigator, for external vouchers, or opens VoucherDetailFragment with the code in its arguments.
 */
package com.minenex.client.hilt3

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.navigation.Navigator
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.vouchers.SavedVouchersAdapter
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

class SavedVoucherListFragment : InjectedDialogFragment(), SavedVouchersAdapter.SavedVoucherListener {
   @Inject
   lateinit var screenNavigator: Navigator

   @Inject
   lateinit var savedVoucherListAdapter: SavedVouchersAdapter

   override fun getTitle(): String = getString(R.string.screen_voucher_list)

   override fun getLayoutId(): Int = R.layout.fragment_saved_voucher_list

   /**
    * External vouchers leave through the navigator and return early, so only non-external vouchers
    * reach the detail screen.
    */
   override fun onVoucherClick(navigationEvent: NavigationEvent) {
      if (navigationEvent.isExternal()) {
         screenNavigator.openVoucher(activity = requireActivity(), voucherCode = navigationEvent.voucherCode())
         return
      }
      showFragment(VoucherDetailFragment().apply {
         arguments = Bundle().apply {
            // This key must match the one VoucherDetailFragment reads. If the code is absent
            // there, that fragment falls back to an empty code.
            putString("VOUCHER_CODE_EXTRA", navigationEvent.voucherCode())
         }
      })
   }

   override fun onLayoutInflated(layout: ConstraintLayout) {
      val progressBar = layout.findViewById<View>(R.id.rewardProgressBar)
      val recycler = layout.findViewById<RecyclerView>(R.id.vouchersRecycleView)
      recycler.layoutManager = LinearLayoutManagerWrapper(orientation = LinearLayoutManager.VERTICAL)
      recycler.adapter = savedVoucherListAdapter

      // The progress bar is hidden on the first emission, and every emission replaces the
      // adapter's items.
      // The group is the partner whose name the screen shows as its title.
      observeLiveData(this, viewModel.getSavedVouchers(title.text.toString())) {
         progressBar.visibility = View.GONE
         savedVoucherListAdapter.setItems(it)
      }
   }
}
