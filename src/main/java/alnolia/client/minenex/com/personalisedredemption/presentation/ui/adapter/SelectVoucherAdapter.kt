/*
 * Shows the voucher selection screen as one RecyclerView list of mixed rows: a title, a balance, a
 * how-to button, voucher options and a continue button. The user can check at most one voucher
 * option, and its position is kept in selectionPosition. Option rows report taps through the
 * internal selectionListener. It stores the new position and rebinds the previously checked row so
 * that row redraws unchecked. The continue button goes through the same listener, which turns the
 * stored position back into its VoucherOptionDisplayData and passes it to the outer
 * SelectVoucherClickListener, or reports an error. update replaces the rows and can restore a
 * selection carried in a Parcelable SelectedVoucher.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.setupButton
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemCtaBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemSelectBalanceBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemSelectHowToBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemSelectTitleBinding
import alnolia.client.minenex.com.personalisedredemption.databinding.ItemSelectVoucherOptionBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement.BalanceDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement.HowToDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement.SelectButtonDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement.TitleDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement.VoucherOptionDisplayData

class SelectVoucherAdapter(
    private val listener: SelectVoucherClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callbacks to the screen: a resolved voucher choice, a tap on the how-to button, and a
     * continue tap that could not be resolved to a voucher.
     */
    interface SelectVoucherClickListener {
        fun onVoucherSelected(selectedVoucher: SelectedVoucher)
        fun onHowToClicked()
        fun onVoucherSelectionError()
    }

    /**
     * Rows currently shown, indexed by adapter position and replaced as a whole by update.
     */
    private val data: MutableList<SelectDisplayElement> = mutableListOf()
    /**
     * Adapter position of the checked voucher row, or null when none is checked. Each option row
     * is bound as checked only when its position equals this value, so at most one row shows as
     * checked.
     */
    private var selectionPosition: Int? = null

    private val selectionListener = object : OptionSelectionListener {
        override fun onOptionToggled(position: Int, isSelected: Boolean) {
            // Example: selecting position 5 while 3 is stored rebinds row 3 so it redraws
            // unchecked, then stores 5. Selecting the stored position again triggers no extra
            // rebind. Deselecting clears the stored position to null.
            selectionPosition = if (isSelected) {
                if (selectionPosition == null || selectionPosition != position) {
                    selectionPosition?.let {
                        notifyItemChanged(it)
                    }
                }
                position
            } else {
                null
            }
        }

        override fun onContinueClicked() {
            val pos = selectionPosition
            // Only succeeds when a position is stored and the row at that index is a
            // VoucherOptionDisplayData. A null position, an index past the end after an update
            // (handled by getOrNull) and a non-voucher row all end as false.
            val didHandleClick = pos?.let {
                val voucher = (data.getOrNull(pos) as? VoucherOptionDisplayData)?.let {
                    SelectedVoucher(it, pos)
                }
                voucher?.let {
                    listener.onVoucherSelected(it)
                    true
                } ?: false
            } ?: false

            // Every continue tap that did not produce a SelectedVoucher is reported as a selection
            // error.
            if (!didHandleClick) {
                listener.onVoucherSelectionError()
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Any element that is not one of the four listed types gets the voucher option type, and
     * onBindViewHolder then casts it to VoucherOptionDisplayData.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is TitleDisplayData -> VIEW_TYPE_TITLE
        is BalanceDisplayData -> VIEW_TYPE_BALANCE
        is HowToDisplayData -> VIEW_TYPE_HOW_TO
        is SelectButtonDisplayData -> VIEW_TYPE_BUTTON
        else -> VIEW_TYPE_VOUCHER_OPTION
    }

    /**
     * Each holder type is bound with its matching element cast. Option rows also receive whether
     * their position equals selectionPosition, plus the position itself, which their click handler
     * reports back.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is TitleViewHolder -> holder.bind(data[position] as TitleDisplayData)
            is BalanceViewHolder -> holder.bind(data[position] as BalanceDisplayData)
            is HowToButtonViewHolder -> holder.bind(data[position] as HowToDisplayData)
            is ButtonViewHolder -> holder.bind(data[position] as SelectButtonDisplayData)
            is VoucherOptionViewHolder -> holder.bind(
                data[position] as VoucherOptionDisplayData,
                selectionPosition != null && selectionPosition == position,
                position
            )
            else -> Unit
        }

    /**
     * How-to rows get the outer listener directly. Option and button rows get selectionListener so
     * that the selection state stays inside the adapter. An unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_TITLE -> TitleViewHolder(
            ItemSelectTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        VIEW_TYPE_BALANCE -> BalanceViewHolder(
            ItemSelectBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        VIEW_TYPE_HOW_TO -> HowToButtonViewHolder(
            ItemSelectHowToBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )

        VIEW_TYPE_VOUCHER_OPTION -> VoucherOptionViewHolder(
            ItemSelectVoucherOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), selectionListener
        )

        VIEW_TYPE_BUTTON -> ButtonViewHolder(
            ItemCtaBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), selectionListener
        )

        else -> throw RuntimeException("Unexpected view type")
    }

    /**
     * Rows are replaced only when the new list differs from the current one. An equal list leaves
     * both rows and selection untouched and ignores voucher. A non-null voucher restores its
     * stored position, while a null voucher keeps whatever position was stored before. After a
     * replacement the whole list is redrawn.
     */
    fun update(list: List<SelectDisplayElement>, voucher: SelectedVoucher?) {
        if(data.size != list.size || data != list) {
            data.clear()
            data.addAll(list)
            voucher?.let {
                selectionPosition = it.position
            }
            notifyDataSetChanged()
        }
    }

    class BalanceViewHolder(
        private val binding: ItemSelectBalanceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BalanceDisplayData) {
            binding.apply {
                label.text = data.label
                balance.text = data.value
            }
        }
    }

    /**
     * Forwards taps to the outer listener's onHowToClicked; with a null listener the tap does
     * nothing.
     */
    class HowToButtonViewHolder(
        private val binding: ItemSelectHowToBinding,
        private val listener: SelectVoucherClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HowToDisplayData) {
            binding.button.apply {
                text = data.text
                setupButton(this)
                setOnClickListener {
                    listener?.onHowToClicked()
                }
            }
        }
    }


    class VoucherOptionViewHolder(
        private val binding: ItemSelectVoucherOptionBinding,
        private val listener: OptionSelectionListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: VoucherOptionDisplayData, isChecked: Boolean, position: Int) {
            binding.apply {
                root.setData(
                    voucherValue = data.voucherValue,
                    points = data.points,
                    normalValue = data.normalValue,
                    isChecked = isChecked
                )
                // Flips the row's own checked state first, then reports the new state with the
                // position captured at bind time. The adapter rebinds the previously checked row
                // itself.
                root.setOnClickListener {
                    root.toggle()
                    listener.onOptionToggled(position, root.isChecked)
                }
            }
        }
    }

    class TitleViewHolder(
        private val binding: ItemSelectTitleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TitleDisplayData) {
            binding.titleTextView.text = data.text
        }
    }


    /**
     * Continue taps go to the adapter's selectionListener, which resolves the stored selection; a
     * null listener ignores the tap.
     */
    class ButtonViewHolder(
        private val binding: ItemCtaBinding,
        private val listener: OptionSelectionListener?,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SelectButtonDisplayData) {
            binding.ctaView.apply {
                text = data.text
                setOnClickListener {
                    listener?.onContinueClicked()
                }
            }
        }
    }


    /**
     * Channel from option and button rows back to the adapter's selection logic.
     */
    interface OptionSelectionListener {
        fun onOptionToggled(position: Int, isEnable: Boolean)
        fun onContinueClicked()
    }

    /**
     * Pairs a chosen voucher with its adapter position so that update can restore the check mark.
     */
    data class SelectedVoucher(
        val voucher: VoucherOptionDisplayData,
        val position: Int,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedVoucher> =
                object : Parcelable.Creator<SelectedVoucher> {
                    // Reads the voucher first and the position after it, the same order
                    // writeToParcel writes them. Changing the order on only one side would misread
                    // the parcel.
                    override fun createFromParcel(parcel: Parcel): SelectedVoucher {
                        return SelectedVoucher(
                            voucher = parcelableCreator<VoucherOptionDisplayData>().createFromParcel(parcel),
                            position = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<SelectedVoucher?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            voucher.writeToParcel(parcel, flags)
            parcel.writeInt(position)
        }
    }
}

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; each must stay
 * distinct.
 */
private const val VIEW_TYPE_TITLE = 1

private const val VIEW_TYPE_BALANCE = 2

private const val VIEW_TYPE_VOUCHER_OPTION = 3

private const val VIEW_TYPE_HOW_TO = 4

private const val VIEW_TYPE_BUTTON = 5
