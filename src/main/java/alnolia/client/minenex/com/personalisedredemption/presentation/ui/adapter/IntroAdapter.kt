/*
 * Shows an intro screen as a list of images, titles, paragraphs and a call-to-action button, built
 * from IntroDisplayElement items. getItemViewType maps each element's class to one of four private
 * view type constants, and onCreateViewHolder inflates the matching view binding. onBindViewHolder
 * then casts the element to suit the holder it receives. Button taps go to the IntroClickListener
 * given at construction, and update replaces the list only when it has changed.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemCtaBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemIntroImageBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemIntroParagraphBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemIntroTitleBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.model.IntroDisplayElement

/**
 * View type ids local to this adapter; they only need to be distinct and to match between
 * getItemViewType and onCreateViewHolder.
 */
private const val VIEW_TYPE_IMAGE = 0
private const val VIEW_TYPE_TITLE = 1
private const val VIEW_TYPE_PARAGRAPH = 2
private const val VIEW_TYPE_BUTTON = 3

class IntroAdapter(
    private val listener: IntroClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data = mutableListOf<IntroDisplayElement>()

    override fun getItemCount() = data.size

    /**
     * Any element that is not an image, title or button is treated as a paragraph. Such elements
     * must therefore be IntroParagraphDisplayData, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) =
        when (val element = data[position]) {
            is IntroDisplayElement.IntroImageDisplayData -> VIEW_TYPE_IMAGE
            is IntroDisplayElement.IntroTitleDisplayData -> VIEW_TYPE_TITLE
            is IntroDisplayElement.IntroButtonDisplayData -> VIEW_TYPE_BUTTON
            else -> VIEW_TYPE_PARAGRAPH
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val binding = ItemIntroImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }
            VIEW_TYPE_TITLE -> {
                val binding = ItemIntroTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }
            VIEW_TYPE_PARAGRAPH -> {
                val binding = ItemIntroParagraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ParagraphViewHolder(binding)
            }
            VIEW_TYPE_BUTTON -> {
                val binding = ItemCtaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonViewHolder(binding, listener)
            }
            else -> throw RuntimeException("Unexpected view type")
        }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder picked from the same position's
     * view type, so each cast targets the element class that view type came from.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> holder.bind(data[position] as IntroDisplayElement.IntroImageDisplayData)
            is TitleViewHolder -> holder.bind(data[position] as IntroDisplayElement.IntroTitleDisplayData)
            is ParagraphViewHolder -> holder.bind(data[position] as IntroDisplayElement.IntroParagraphDisplayData)
            is ButtonViewHolder -> holder.bind(data[position] as IntroDisplayElement.IntroButtonDisplayData)
        }
    }

    fun update(list: List<IntroDisplayElement>) {
        // Skips the refresh when the new list equals the current one element by element; the size
        // check only short-circuits that comparison. For example, passing the same three elements
        // again returns early. Changing one of them clears the list, copies all three and reports
        // the whole data set as changed.
        if (data.size == list.size && data == list) {
            // the two lists are identical
            return
        }

        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    class ImageViewHolder(
        private val binding: ItemIntroImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IntroDisplayElement.IntroImageDisplayData) {
            // Coil loads the image from the URL asynchronously into the image view. The
            // accessibility text goes on the root view, not on the image view itself.
            binding.imageView.load(data.url)
            binding.root.contentDescription = data.accessibility
        }
    }

    class TitleViewHolder(
        private val binding: ItemIntroTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IntroDisplayElement.IntroTitleDisplayData) {
            binding.titleTextView.text = data.text
        }
    }

    class ParagraphViewHolder(
        private val binding: ItemIntroParagraphBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IntroDisplayElement.IntroParagraphDisplayData) {
            binding.textView.text = data.text
        }
    }

    class ButtonViewHolder(
        private val binding: ItemCtaBinding,
        private val listener: IntroClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IntroDisplayElement.IntroButtonDisplayData) {
            binding.ctaView.apply {
                text = data.cta
                // The click listener is set on every bind. A tap calls onCtaButtonClicked only if
                // a listener is present.
                setOnClickListener { listener?.onCtaButtonClicked() }
            }
        }
    }

    interface IntroClickListener {
        fun onCtaButtonClicked()
    }
}
