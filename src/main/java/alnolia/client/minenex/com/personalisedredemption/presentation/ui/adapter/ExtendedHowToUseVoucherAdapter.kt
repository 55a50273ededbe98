/*
 * Extends the how-to-use voucher adapter with three more row kinds: subtitle, description and
 * image. Creating and binding both check these kinds first. Every other view type or item type
 * goes to the base adapter, so the base's rows and error handling still apply. The view type is
 * the enum ordinal returned by the inherited getItemViewType, so the holder created for a row
 * matches the item later bound at that position.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.ui2.loadImage
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionViewType
import alnolia.client.minenex.com.personalisedredemption.presentation.model.PodHowToUseSectionDisplayData

class ExtendedHowToUseVoucherAdapter : HowToUseVoucherAdapter() {

    /**
     * Compares viewType against enum ordinals because the inherited getItemViewType returns
     * item.type.ordinal. An ordinal not matched here goes to super, which throws for any type it
     * does not handle either.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == HowToUseSectionViewType.SUBTITLE.ordinal -> {
                val view = parent.inflate(R.layout.item_how_to_use_voucher_subtitle)
                SubtitleViewHolder(view)
            }
            viewType == HowToUseSectionViewType.DESCRIPTION.ordinal -> {
                val view = parent.inflate(R.layout.item_how_to_use_voucher_description)
                DescriptionViewHolder(view)
            }
            viewType == HowToUseSectionViewType.IMAGE.ordinal -> {
                val view = parent.inflate(R.layout.item_how_to_use_voucher_image)
                ImageViewHolder(view)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // Items whose type is SUBTITLE, DESCRIPTION or IMAGE must be the matching
        // PodHowToUseSectionDisplayData subclass, or the cast throws ClassCastException. The
        // holder casts succeed because onCreateViewHolder built each holder from the same type's
        // ordinal.
        when (item.type) {
            HowToUseSectionViewType.SUBTITLE -> {
                val holder = viewHolder as SubtitleViewHolder
                holder.bind(item as PodHowToUseSectionDisplayData.Subtitle)
            }
            HowToUseSectionViewType.DESCRIPTION -> {
                val holder = viewHolder as DescriptionViewHolder
                holder.bind(item as PodHowToUseSectionDisplayData.Description)
            }
            HowToUseSectionViewType.IMAGE -> {
                val holder = viewHolder as ImageViewHolder
                holder.bind(item as PodHowToUseSectionDisplayData.Image)
            }
            else -> super.onBindViewHolder(viewHolder, position)
        }
    }

    inner class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.title)

        fun bind(data: PodHowToUseSectionDisplayData.Subtitle) {
            titleView.text = data.title
        }
    }

    inner class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.description)

        fun bind(data: PodHowToUseSectionDisplayData.Description) {
            titleView.text = data.title
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView = view.findViewById<ImageView>(R.id.imageView)

        fun bind(data: PodHowToUseSectionDisplayData.Image) {
            // Loads the image from imageUrl through the loadImage extension and sets the
            // accessibility text as the content description, which screen readers announce for the
            // image.
            imageView.loadImage(data.imageUrl)
            imageView.contentDescription = data.accessibility
        }
    }
}
