/*
 * Lists saved vouchers in a vertical RecyclerView, fed by the view model's voucher group for the
 * current toolbar title. As the adapter's click listener, it routes a tapped item to one of two
 * places. Zero-point redemptions open their own activity through the screen navigator. Other items
 * push SavedVoucherDetailFragment with the voucher code in its arguments.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList
import alnolia.client.minenex.com.reward.presentation.ui.adapter.SavedVoucherListAdapter
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment
import javax.inject.Inject

class SavedVoucherListFragment @Inject constructor(): RedeemBaseFragment(), SavedVoucherListAdapter.OnItemClickListener {
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var savedVoucherListAdapter: SavedVoucherListAdapter

    override fun getLayoutResId() = R.layout.fragment_saved_voucher_list

    override fun screenName() = getString(R.string.screen_voucher_list)

    override fun onContentCreated(view: ConstraintLayout) {
        val rewardProgressBar = view.findViewById<View>(R.id.rewardProgressBar)
        view.findViewById<RecyclerView>(R.id.vouchersRecycleView).apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            adapter = savedVoucherListAdapter
        }
        // The progress bar stays visible until the first emission; each emission then hides it and
        // hands the new data to the adapter.
        observe(this, viewModel.getVoucherGroup(toolbarTitle)) {
            rewardProgressBar.visibility = View.GONE
            savedVoucherListAdapter.update(it)
        }
    }

    /**
     * Only the isZeroPointRedemption flag chooses the destination, and both paths pass just the
     * voucher code.
     */
    override fun onItemClicked(item: VoucherItemList) {
        if (item.isZeroPointRedemption)
            screenNavigator.startZeroPointsVoucherActivity(requireActivity(), item.voucherCode)
        else
            goNext(SavedVoucherDetailFragment().apply {
                // The key must match the one SavedVoucherDetailFragment reads, or the detail
                // screen gets an empty code.
                arguments = Bundle().apply { putString("VOUCHER_CODE_EXTRA", item.voucherCode) }
            })
    }
}
