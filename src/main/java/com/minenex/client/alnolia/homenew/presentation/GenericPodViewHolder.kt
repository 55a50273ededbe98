/*
 * Binds a generic promotional pod. The colors, texts, background image and destination come from
 * the item data, and the footer logos sit in a nested horizontal list. The nested adapter is
 * created once per holder and only gets new URLs on each bind. A card tap passes the pod's id, URL
 * and browser flag to the adapter listener.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class GenericPodViewHolder(
    itemView: View,
    private val imageLoader: NectarImageLoader,
    private val adapterListener: HomeAdapter.HomeAdapterListener,
) : HomeViewHolder(itemView) {

    private var cardView: CardView = itemView.findViewById(R.id.itemLayout)
    private val podBackgroundView: ConstraintLayout = itemView.findViewById(R.id.content)
    private val backgroundImage: ImageView = itemView.findViewById(R.id.backgroundImage)
    private val genericTitleView: TextView = itemView.findViewById(R.id.genericTitle)
    private val genericSubTitleView: TextView = itemView.findViewById(R.id.genericSubTitle)
    private var logoRecyclerView: RecyclerView = itemView.findViewById(R.id.logoRecyclerView)

    /**
     * One logo adapter lives as long as this holder, so recycling reuses it rather than building a
     * new adapter for each row.
     */
    private var logoAdapter: LogoImageAdapter = LogoImageAdapter(imageLoader)

    init {

        // The adapter and layout manager are attached once here, because bind only supplies new
        // data.
        logoRecyclerView.adapter = logoAdapter
        logoRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bind(data: HomeListDisplayType.GenericPod) {

        // Both colors are set on every bind, so a recycled card never keeps the previous pod's
        // theme.
        podBackgroundView.setBackgroundColor(data.backgroundColor)
        genericTitleView.setTextColor(data.foregroundColor)
        genericSubTitleView.setTextColor(data.foregroundColor)
        genericTitleView.text = data.title
        genericSubTitleView.text = data.subTitle

        // The tap handler is replaced on each bind so that it sends the current pod's id, URL and
        // open-in-browser flag.
        cardView.setOnClickListener {
            adapterListener.onGenericPodSelected(data.id, data.buttonUrl, data.openInBrowser)
        }
        cardView.applySimplePressDownEffect()

        // An empty image URL makes the image INVISIBLE, which keeps its space so the card layout
        // stays stable. Any non-empty URL is loaded with the transparent color resource as its
        // third argument.
        if (data.imageUrl.isNotEmpty()) {
            backgroundImage.loadImg(imageLoader, data.imageUrl,  R.color.transparent)
            backgroundImage.visibility = View.VISIBLE
        } else {
            backgroundImage.visibility = View.INVISIBLE
        }

        // The footer logo URLs go to the nested adapter, which refreshes the horizontal logo row.
        logoAdapter.update(data.footerImageUrl)
    }
}
