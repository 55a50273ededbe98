/*
 * Feeds a RecyclerView with a list of ViewType rows for a transaction list: a balance header, date
 * rows, transaction rows, newly added transactions, a loading row, and error and delay rows. Each
 * row's view type is the ordinal of its type, which picks one of the inner view holders. Binding
 * then casts the holder by the row's ViewType subclass, so a row's type and subclass must agree.
 * Named payload strings passed with notifications start the header animation, fade the
 * new-transaction badge or hide the loader. updateDataSet replaces the rows and chooses which
 * change notifications to send, and the sticky-header interface lets date rows pin to the top
 * while scrolling.
 */
package alnolia.client.minenex.com.transaction.presentation.ui.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.presentation.ui.StickHeaderItemDecoration
import alnolia.client.minenex.com.transaction.R
import alnolia.client.minenex.com.transaction.databinding.FragmentTransactionListDateItemBinding
import alnolia.client.minenex.com.transaction.databinding.FragmentTransactionListHeaderItemBinding
import alnolia.client.minenex.com.transaction.databinding.FragmentTransactionListItemBinding
import alnolia.client.minenex.com.transaction.databinding.FragmentTransactionListLoadItemBinding
import alnolia.client.minenex.com.transaction.databinding.ItemTransactionDelayBinding
import alnolia.client.minenex.com.transaction.databinding.ItemTransactionErrorBinding
import alnolia.client.minenex.com.transaction.domain.model.Transaction
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_DATE
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_DELAYED
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_ERROR
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_HEADER
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_LOADING
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_NEW_TRANSACTION
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.Type.TYPE_TRANSACTION
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup.ViewType

/**
 * showAnimations gates the header animation: the START_ANIMATION payload alone does not start it
 * unless this is true.
 */
class TransactionsAdapter @Inject constructor(
    val itemClickListener: TransactionItemListener,
    val transactionBalance: TransactionBalance,
    val showAnimations: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Payload strings are matched with contains on the bind payload list, so a caller must pass
     * these same constants to notifyItemChanged or notifyItemRangeChanged.
     */
    companion object {
        const val HIDE_NEW_PAYLOAD = "HIDE_NEW_PAYLOAD"
        const val START_ANIMATION = "START_ANIMATION"
        const val STOP_LOADING_PAYLOAD = "STOP_LOADING_PAYLOAD"
        const val STOP_ANIMATION = "STOP_ANIMATION"
        /**
         * Start delay in milliseconds before the new-transaction badge begins to fade.
         */
        const val BADGE_ALPHA_ANIMATION_TIME = 5_000L
    }

    /**
     * Points text last shown by the header; updateDataSet compares it with the current balance to
     * decide whether to rebind position 0.
     */
    private var oldPoints: String? = null
    /**
     * Rows as currently shown; every notify call in updateDataSet is computed against the size
     * this list had before it was replaced.
     */
    private var data: MutableList<ViewType> = mutableListOf()

    interface TransactionItemListener {
        fun onItemClicked(item: Transaction)
        fun onNectarActivityClicked()
    }

    /**
     * Read each time the header binds, so the header reflects whatever these return at that
     * moment.
     */
    interface TransactionBalance {
        fun getPoints(): String
        fun getPointsWorth(): String
        fun getPointsUpdateDate(): String
        fun getBalanceError(): String?
    }

    inner class GroupViewHolder(private val binding: FragmentTransactionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind resets the background, press effect, hidden badge and click target, so a
         * recycled holder keeps nothing from its previous row.
         */
        fun bind(item: Transaction) {
            binding.item = item
            binding.root.applySimplePressDownEffect()
            binding.itemLayout.background = getTransactionBackground(binding.itemLayout.resources)
            binding.badge.visibility = View.GONE
            binding.itemLayout.setOnClickListener { itemClickListener.onItemClicked(item) }
        }
    }

    inner class NewTransactionViewHolder(val binding: FragmentTransactionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The badge is shown on every bind. Only a bind carrying HIDE_NEW_PAYLOAD starts the fade,
         * so a plain rebind leaves it visible.
         */
        fun bind(item: Transaction, payloads: MutableList<Any>) {
            binding.item = item
            binding.badge.visibility = View.VISIBLE
            if (payloads.contains(HIDE_NEW_PAYLOAD)) {
                animateBadge()
            }
            binding.itemLayout.setOnClickListener { itemClickListener.onItemClicked(item) }
        }

        /**
         * Runs as a chain: after the delay the badge fades to transparent and then becomes
         * invisible while keeping its space. The info block then slides left, and only when the
         * slide ends are its constraints replaced.
         */
        private fun animateBadge() {
            binding.badge.animate().setStartDelay(BADGE_ALPHA_ANIMATION_TIME).alpha(0f).withEndAction {
                binding.badge.visibility = View.INVISIBLE
                // Negative distance between the two left edges; for example, info at 120 px and
                // badge at 40 px gives -80, moving info onto the badge's old position.
                val endTranslationX = -(binding.info.left.toFloat() - binding.badge.left.toFloat())
                binding.info.animate().translationX(endTranslationX).withEndAction {
                    val margin = binding.root.context.resources.getDimension(R.dimen.dp_16).toInt()

                    // A fresh ConstraintSet holds only the constraints set here: info wraps its
                    // height, takes width 0 so it fills the space between its left and right
                    // anchors, and sits at the parent's top.
                    val c = ConstraintSet()
                    c.constrainHeight(binding.info.id, ConstraintSet.WRAP_CONTENT)
                    c.constrainWidth(binding.info.id, 0)
                    c.connect(binding.info.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, margin)
                    c.connect(binding.info.id, ConstraintSet.RIGHT, binding.points.id, ConstraintSet.RIGHT, margin)
                    c.connect(binding.info.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    c.applyTo(binding.itemLayout)
                }
            }
        }
    }

    inner class HeaderViewHolder(private val binding: FragmentTransactionListHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The error branch hides the balance fields and shows the error view, but the points text,
         * description and click listener below are still set in both branches.
         */
        fun bind(payloads: MutableList<Any>) {
            val context = binding.root.context

            if (transactionBalance.getBalanceError() != null) {
                binding.errorTextView.visibility = View.VISIBLE
                binding.points.visibility = View.GONE
                binding.pointsWorth.visibility = View.GONE
                binding.headerTitle.visibility = View.GONE
                binding.pointsUpdated.visibility = View.GONE
            } else {
                binding.errorTextView.visibility = View.GONE
                binding.points.visibility = View.VISIBLE
                binding.pointsWorth.visibility = View.VISIBLE
                binding.headerTitle.visibility = View.VISIBLE
                binding.pointsUpdated.visibility = View.VISIBLE
            }

            // Recording the shown points here lets updateDataSet detect a later balance change;
            // until the header is bound, oldPoints stays null and every update refreshes position
            // 0.
            oldPoints = transactionBalance.getPoints()
            binding.points.text = oldPoints

            binding.points.contentDescription = context.getString(R.string.cd_wallet_points, oldPoints)

            binding.pointsWorth.text =
                context.getString(R.string.wallet_transaction_list_header_subtitle, transactionBalance.getPointsWorth())

            binding.pointsUpdated.text = transactionBalance.getPointsUpdateDate()

            binding.headerTitle.setOnClickListener {
                itemClickListener.onNectarActivityClicked()
            }

            // Both the payload and the constructor flag are required; a full bind without payloads
            // never starts the animation.
            if (payloads.contains(START_ANIMATION) && showAnimations) {
                binding.animationView.start(showAnimations)
            }
        }
    }

    /**
     * Error and delay rows have no bind step; their layouts are shown as inflated.
     */
    inner class ErrorViewHolder(binding: ItemTransactionErrorBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DelayViewHolder(binding: ItemTransactionDelayBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DateViewHolder(private val binding: FragmentTransactionListDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            binding.transactionDate = date
        }
    }

    inner class LoadViewHolder(private val binding: FragmentTransactionListLoadItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The loading animation starts once, when the holder is created, not on each bind.
         */
        init {
            binding.loadMoreView.visibility = View.VISIBLE
            binding.loadMoreView.start()
        }
        /**
         * A STOP_LOADING_PAYLOAD bind hides the loader but keeps its space, and any other bind
         * shows it again. The loading message is announced to accessibility on every bind,
         * including the stopping one.
         */
        fun bind(payloads: MutableList<Any>) {
            if (payloads.contains(STOP_LOADING_PAYLOAD)) {
                binding.loadMoreView.visibility = View.INVISIBLE
            } else {
                binding.loadMoreView.visibility = View.VISIBLE
            }
            binding.loadMoreView.announceForAccessibility(
                binding.root.context
                    .getString(R.string.cd_wallet_transaction_loading)
            )
        }
    }

    /**
     * Passes no theme, so theme attributes inside the drawable are not resolved.
     */
    private fun getTransactionBackground(resources: Resources): Drawable? {
        return ResourcesCompat.getDrawable(resources, R.drawable.list_group_item_bg, null)
    }

    /**
     * View types are enum ordinals, matching the ordinal checks in onCreateViewHolder, so
     * reordering the enum changes the numbers but keeps both sides consistent.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Any ordinal not listed, including TYPE_TRANSACTION, falls through to GroupViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val layoutInflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER.ordinal -> {
                val binding = FragmentTransactionListHeaderItemBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = HeaderViewHolder(binding)
            }
            TYPE_DATE.ordinal -> {
                val binding = FragmentTransactionListDateItemBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = DateViewHolder(binding)
            }
            TYPE_ERROR.ordinal -> {
                val binding =
                    ItemTransactionErrorBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = ErrorViewHolder(binding)
            }
            TYPE_DELAYED.ordinal -> {
                val binding =
                    ItemTransactionDelayBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = DelayViewHolder(binding)
            }
            TYPE_LOADING.ordinal -> {
                val binding =
                    FragmentTransactionListLoadItemBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = LoadViewHolder(binding)
            }
            TYPE_NEW_TRANSACTION.ordinal -> {
                val binding = FragmentTransactionListItemBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = NewTransactionViewHolder(binding)
            }
            else -> {
                val binding = FragmentTransactionListItemBinding.inflate(layoutInflater, viewGroup, false)
                viewHolder = GroupViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    /**
     * Full binds pass an empty payload list, so the header animation, badge fade and loader stop
     * happen only through payload notifications.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    /**
     * Rows of other ViewType subclasses, such as errors, match no branch and are left as inflated;
     * a holder of the wrong class for its row would throw ClassCastException.
     */
    private fun onBindViewHolders(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (val item = data[position]) {
            is TransactionGroup.ViewType.Header -> {
                (viewHolder as HeaderViewHolder).bind(payloads)
            }
            is TransactionGroup.ViewType.Date -> {
                (viewHolder as DateViewHolder).bind(item.date)
            }
            is TransactionGroup.ViewType.Loading -> {
                (viewHolder as LoadViewHolder).bind(payloads)
            }
            is TransactionGroup.ViewType.Item -> {
                (viewHolder as GroupViewHolder).bind(item.transaction)
            }
            is TransactionGroup.ViewType.NewItem -> {
                (viewHolder as NewTransactionViewHolder).bind(item.transaction, payloads)
            }
        }
    }
    /**
     * Walks back from itemPosition, itself included, to the nearest row isHeader accepts. With 0
     * header, 1 date, and 2 and 3 items, position 3 returns 1; with no date row above, the result
     * is 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var currentPosition = itemPosition
        do {
            if (this.isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }
    override fun getHeaderLayout() = R.layout.fragment_transaction_list_sticky_item

    /**
     * Only date rows write text into the sticky view; other rows leave its previous text, and any
     * exception, such as one from an out-of-range position, is swallowed.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        try {
            when (val item = data[headerPosition]) {
                is TransactionGroup.ViewType.Date -> {
                    header.findViewById<TextView>(R.id.date)?.run {
                        text = item.date
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only date rows count as sticky headers; a position outside the list makes getItemViewType
     * throw, which is turned into false.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        try {
            val item = getItemViewType(itemPosition)
            return (item == TYPE_DATE.ordinal || item == TYPE_TRANSACTION.ordinal) &&
                data[itemPosition].type == TYPE_DATE
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Updates are diffed by hand: each branch replaces the rows and then sends notifications sized
     * from the old and new lengths.
     */
    fun updateDataSet(newItems: List<ViewType>) {
        // Runs before the empty check, so a balance change still refreshes the header when no rows
        // arrive; it assumes the header sits at position 0.
        if (oldPoints != transactionBalance.getPoints()) {
            notifyItemChanged(0)
        }
        if (newItems.isEmpty()) {
            return
        }
        val oldSize = data.size
        // A list containing a row equal to ViewType.Error(0) replaces everything with a full
        // refresh.
        if (newItems.contains(ViewType.Error(0))) {
            data.clear()
            data.addAll(newItems)
            notifyDataSetChanged()
            return
        } else if (data.isEmpty()) {
            data.clear()
            data.addAll(newItems)
            notifyItemRangeInserted(0, data.size)
            return
        } else if (newItems.getOrNull(2)?.type == TYPE_NEW_TRANSACTION) {
            data.clear()
            data.addAll(newItems)
            notifyItemRangeChanged(1, minOf(oldSize, data.size) - 1)
            if (data.size > oldSize) notifyItemRangeInserted(oldSize, data.size - oldSize)
            else if (data.size < oldSize) notifyItemRangeRemoved(data.size, oldSize - data.size)
            return
        } else {
            // Only a list equal to the shown one returns here; a same-length list with other rows
            // replaces the shown data like any other.
            val changePosition = if (data == newItems) {
                return
            } else {
                // first position holding an item not yet shown
                var index = data.size - 1
                for ((i, item) in newItems.withIndex()) {
                    if (!data.contains(item)) {
                        index = i
                        break
                    }
                }
                index
            }
            data.clear()
            data.addAll(newItems)
            // Rows from changePosition up to the shorter length are marked changed, then the
            // length difference is inserted or removed at the end. For example, 5 old rows and 8
            // new ones whose first unseen row is at 4 change 1 row at 4 and insert 3 at 5; if that
            // row were at 6, the count of -1 is raised to 0.
            notifyItemRangeChanged(changePosition, (minOf(oldSize, newItems.size) - changePosition).coerceAtLeast(0))
            if (newItems.size > oldSize) notifyItemRangeInserted(oldSize, newItems.size - oldSize)
            else if (newItems.size < oldSize) notifyItemRangeRemoved(newItems.size, oldSize - newItems.size)
        }
    }
}
