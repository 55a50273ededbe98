/*
 * Lists SpendBrand items, one SpendBrandViewHolder per row, with no header or footer. Each holder
 * gets the shared image loader, and each bind passes the click callback, which receives the
 * brand's String id. Item ids come from each brand's id, and update replaces the whole list and
 * redraws it.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.presentation.model.SpendBrand

class SpendAdapter(
    private val nectarImageLoader: NectarImageLoader,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<SpendBrandViewHolder>() {

    init {
        // RecyclerView refuses this call once an observer is registered, so it is made at
        // construction.
        setHasStableIds(true)
    }

    private val data: MutableList<SpendBrand> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendBrandViewHolder =
        SpendBrandViewHolder(parent.inflate(R.layout.item_spend_brand), nectarImageLoader)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: SpendBrandViewHolder, position: Int) {
        holder.bind(data[position], clickListener)
    }

    override fun getItemId(position: Int): Long {
        // The String id's hashCode is widened to Long, so a brand keeps the same item id across
        // update calls.
        return data[position].id.hashCode().toLong()
    }

    fun update(newData: List<SpendBrand>) {
        this.data.clear()
        this.data.addAll(newData)
        notifyDataSetChanged()
    }

}
