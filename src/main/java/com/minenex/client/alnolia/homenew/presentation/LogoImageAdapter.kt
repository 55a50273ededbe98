/*
 * Adapter that shows a list of image URLs as logos. update copies the URLs into the adapter's own
 * list and refreshes every row; onBindViewHolder passes the URL at each position to
 * ImgViewHolder.bind, which loads it through the shared imageLoader.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class LogoImageAdapter(val imageLoader: NectarImageLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImgViewHolder(parent.inflate(R.layout.item_logo))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ImgViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun update(list: List<String>) {
        // Returns early when the new list holds the same strings in the same order. The size check
        // ends the test before comparing elements, and an unchanged list does not rebind the
        // visible logos.
        if (data.size == list.size && data == list) {
            return
        }
        // The strings are copied into the adapter's own list, so later changes to the caller's
        // list do not change the rows.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    inner class ImgViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val logoView: ImageView = view.findViewById(R.id.logoView)

        fun bind(imageUrl: String) {
            logoView.apply {
                loadImg(
                        imageLoader = imageLoader,
                        itemUrl = imageUrl
                )
                // Stores the bound URL on the view, so the view records which image it was last
                // given.
                tag = imageUrl
            }
        }
    }
}
