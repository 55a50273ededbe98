/*
 * Provides a LinearLayout that inflates its own layout holding a RecyclerView and shows a list of
 * strings, one row per paragraph. Callers pass a list to updateData, which goes to the nested
 * adapter; the adapter copies it and redraws every row. A null list clears the rows.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.setTextValue
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.ConfirmParagraphItemBinding

class ParagraphsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in declaration order, so the adapter already
     * exists when init attaches it to the list.
     */
    private val adapter: ParagraphsAdapter = ParagraphsAdapter()
    private var recyclerView: RecyclerView

    init {
        // With attachToRoot set to true, the inflated children are added to this layout, and that
        // layout must contain a view with the id paragraphsRecyclerView.
        LayoutInflater.from(context).inflate(R.layout.layout_paragraphs_widget, this, true)
        recyclerView = findViewById(R.id.paragraphsRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun updateData(paragraphsData: List<String>?) {
        adapter.updateData(paragraphsData)
    }

    class ParagraphsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The adapter keeps its own copy, so changing the caller's list later does not affect the
         * rows until the next updateData.
         */
        private val data: MutableList<String> = ArrayList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ConfirmParagraphItemBinding = ConfirmParagraphItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParagraphViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only creates ParagraphViewHolder, so this check just guards the
            // cast.
            if (holder is ParagraphViewHolder) {
                holder.bind(data[position])
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * For example, null leaves zero rows, and a list of "a" and "b" gives two rows;
         * notifyDataSetChanged rebinds all rows with no item animations.
         */
        fun updateData(newData: List<String>?) {
            data.clear()
            newData?.let { data.addAll(it) }

            notifyDataSetChanged()
        }

        // ViewHolder for each paragraph item
        class ParagraphViewHolder(private val binding: ConfirmParagraphItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(paragraph: String) {
                binding.textView.setTextValue(paragraph)
            }
        }
    }
}
