/*
 * Shows a list of sponsor logos in a RecyclerView. Calling update replaces the held sponsors and
 * redraws every row, each bind loads the sponsor's image through the injected loader, and a click
 * hands the sponsor and its logo view to the listener given at construction.
 */
package com.minenex.client.alnolia.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.offer.domain.model.Sponsor

class LogoAdapter @Inject constructor(val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by Dagger's member injection after the constructor runs, so binding a row before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    private var data: MutableList<Sponsor> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_logo, parent, false)
        return ViewHolder(view)
    }

    /**
     * Payloads are ignored, so partial updates still rebind the whole row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolders(viewHolder,position,payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder,position,arrayListOf())
    }

    private fun onBindViewHolders(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (viewHolder is ViewHolder) {
            viewHolder.bind(data[position])
        }
    }

    override fun getItemCount() = data.size

    fun update(list: List<Sponsor>) {
        // Compares element by element with Sponsor's equals. For example, an equal two-item list
        // returns early, while a one-item list replaces the two held items.
        if (data.size == list.size && data == list) return
        data.clear()
        data.addAll(list)

        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(sponsor: Sponsor, sharedViews: Array<View>)
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(sponsor: Sponsor) {

            val logoView = view.findViewById<ImageView>(R.id.logoView)
            logoView.loadImg(imageLoader, sponsor.sponsorImgUrl)

            // The click listener is set again on every bind, so a recycled row reports the sponsor
            // it currently shows.
            view.setOnClickListener {
                val sharedViews = arrayOf<View>(logoView)
                listener.onItemClicked(sponsor, sharedViews)
            }
        }
    }
}
