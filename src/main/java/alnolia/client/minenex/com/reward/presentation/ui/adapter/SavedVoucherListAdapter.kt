/*
 * Shows saved vouchers in a RecyclerView. update replaces the whole backing list and redraws every
 * row. Each holder inflates one row binding, and both onBindViewHolder overloads go through one
 * bind path. That path hands the item to the binding, loads its logo through the injected image
 * loader and forwards row taps to the listener given at construction. imageLoader is
 * field-injected, so it must be set before the first row is bound.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.databinding.FragmentSavedVoucherListItemBinding
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList

class SavedVoucherListAdapter @Inject constructor(val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and only changed by update, which clears and refills this same list
     * instead of swapping the reference.
     */
    private val data: MutableList<VoucherItemList> = mutableListOf()

    @Inject
    lateinit var imageLoader: NectarImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentSavedVoucherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedVoucherViewHolder(binding)
    }

    /**
     * Payloads are passed along but never read, so a partial-change notification still rebinds the
     * whole row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    private fun onBindViewHolders(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (viewHolder) {
            is SavedVoucherViewHolder -> {
                viewHolder.bind(data[position])
            }
        }
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<VoucherItemList>) {
        data.run {
            clear()
            addAll(list)
        }
        // Every row is redrawn because no item-level diff is computed; a list of 3 replaced by a
        // list of 5 simply rebinds all 5.
        notifyDataSetChanged()
    }

    inner class SavedVoucherViewHolder(private val binding: FragmentSavedVoucherListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VoucherItemList) {
            with(binding) {
                setItem(item)
                sponsorImg.loadImg(imageLoader, item.logoImageLocation)
                itemLayout.setOnClickListener {
                    listener.onItemClicked(item)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(item: VoucherItemList)
    }
}
