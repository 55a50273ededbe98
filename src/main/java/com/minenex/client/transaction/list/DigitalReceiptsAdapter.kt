/*
 * Shows one digital receipt as a RecyclerView list built from a TransactionGroup's receipt rows.
 * setItems copies the ReceiptLine rows into the adapter's own list, and getItemViewType maps each
 * row's subtype to a number from 0 to 6. onCreateViewHolder inflates the layout for that number,
 * and onBindViewHolder casts the row back to its subtype for the matching holder. The three
 * functions must keep the same number-to-subtype pairing, or a cast fails at bind time. Barcode
 * and info rows pass taps to the two constructor callbacks; every other holder only copies text
 * into its views.
 */
package com.minenex.client.transaction.list

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.receipt.ReceiptLine
import com.minenex.client.receipt.ReceiptLine.BarcodeRow
import com.minenex.client.receipt.ReceiptLine.InfoRow
import com.minenex.client.receipt.ReceiptLine.NoteRow
import com.minenex.client.receipt.ReceiptLine.PaymentRow
import com.minenex.client.receipt.ReceiptLine.PointsDescriptionRow
import com.minenex.client.receipt.ReceiptLine.UserDateRow
import com.minenex.client.receipt.ReceiptLine.ValueRow
import com.minenex.client.receipt.TransactionGroup

/**
 * onItemClick receives an InfoRow link. onReceiptAction receives the barcode's instruction, its
 * Base64 image and its number, in that order.
 */
class DigitalReceiptsAdapter(
        private val onItemClick: (String) -> Unit,
        private val onReceiptAction: (String, String, String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter's own copy of the rows; setItems is the only writer, so the list changes only
     * together with a full refresh.
     */
    private val items = ArrayList<ReceiptLine>()

    /**
     * Replaces every row rather than merging, then redraws the whole list; a group with no
     * receipts leaves the list empty.
     */
    fun setItems(transactions: TransactionGroup) {
        items.clear()
        items.addAll(transactions.receipts)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The when has no else branch, so it compiles only while these seven checks cover every
     * ReceiptLine subtype; a new subtype needs a number here and matching branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ValueRow -> 0
        is NoteRow -> 1
        is UserDateRow -> 2
        is PaymentRow -> 3
        is PointsDescriptionRow -> 4
        is BarcodeRow -> 5
        is InfoRow -> 6
    }

    /**
     * RecyclerView hands over a holder created for this position's view type, so each cast matches
     * its holder; if the three mappings disagreed, the cast would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as ValueRow)
            is SubtitleViewHolder -> holder.bind(item as NoteRow)
            is BodyViewHolder -> holder.bind(item as UserDateRow)
            is BodyBaseRateViewHolder -> holder.bind(item as PaymentRow)
            is ItemViewHolder -> holder.bind(item as PointsDescriptionRow)
            is BarcodeViewHolder -> holder.bind(item as BarcodeRow)
            is ButtonViewHolder -> holder.bind(item as InfoRow)
        }
    }

    /**
     * Any number outside 0 to 5 falls to else and gets the button layout, which is where InfoRow's
     * 6 lands.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> HeaderViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_header_digital_receipts))
        1 -> SubtitleViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_subtitle_digital_receipts))
        2 -> BodyViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_body_digital_receipts))
        3 -> BodyBaseRateViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_body_base_rate_digital_receipts))
        4 -> ItemViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_item_digital_receipts))
        5 -> BarcodeViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_barcode_digital_receipts))
        else -> ButtonViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_button_digital_receipts))
    }

    /**
     * The row's value fills the title view and the row's title fills the subtitle view.
     */
    inner class HeaderViewHolder(view: View) : ViewHolder(view) {
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)

        fun bind(row: ValueRow) {
            titleView.text = row.value
            subtitleView.text = row.title
            descriptionView.text = row.description
        }
    }

    inner class SubtitleViewHolder(view: View) : ViewHolder(view) {
        private val subtitleTextView = itemView.findViewById<TextView>(R.id.subtitleText)

        fun bind(row: NoteRow) {
            subtitleTextView.text = row.details
        }
    }

    inner class BodyViewHolder(view: View) : ViewHolder(view) {
        private val collectorValueView = itemView.findViewById<TextView>(R.id.collectorValue)
        private val shoppedDateValueView = itemView.findViewById<TextView>(R.id.shoppedDateValue)
        private val processedDateValueView = itemView.findViewById<TextView>(R.id.processedDateValue)
        private val processedDateLabelView = itemView.findViewById<TextView>(R.id.processedDateLabel)

        fun bind(row: UserDateRow) {
            collectorValueView.text = row.userName
            shoppedDateValueView.text = row.shoppedDate
            processedDateValueView.text = row.processedDate
            processedDateLabelView.text = row.processedDateTitle
        }
    }

    inner class BodyBaseRateViewHolder(view: View) : ViewHolder(view) {
        private val collectorValueView = itemView.findViewById<TextView>(R.id.collectorValue)
        private val paymentMethodValueView = itemView.findViewById<TextView>(R.id.paymentMethodValue)
        private val pointsValueView = itemView.findViewById<TextView>(R.id.pointsValue)
        private val processedDateValueView = itemView.findViewById<TextView>(R.id.processedDateValue)
        private val processedDateLabelView = itemView.findViewById<TextView>(R.id.processedDateLabel)

        fun bind(row: PaymentRow) {
            collectorValueView.text = row.userName
            paymentMethodValueView.text = row.paymentMethod
            pointsValueView.text = row.points
            processedDateValueView.text = row.processedDate
            processedDateLabelView.text = row.processedDateTitle
        }
    }

    inner class ItemViewHolder(view: View) : ViewHolder(view) {
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)
        private val pointsView = itemView.findViewById<TextView>(R.id.points)

        fun bind(row: PointsDescriptionRow) {
            descriptionView.text = row.description
            pointsView.text = row.points
        }
    }

    /**
     * Shows the barcode instruction, image and number; once an image has decoded, tapping the row
     * passes all three strings to onReceiptAction.
     */
    inner class BarcodeViewHolder(view: View) : ViewHolder(view) {
        private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
        private val barcodeImageView = itemView.findViewById<ImageView>(R.id.barcode)
        private val barcodeNumberView = itemView.findViewById<TextView>(R.id.barcodeNumber)

        fun bind(row: BarcodeRow) {
            subtitleView.text = row.instruction

            // A blank image skips decoding and clears the image and click listener, so a recycled
            // row shows and opens no earlier row's barcode.
            if (row.barcodeBase64Image.isNotBlank()) {
                try {

                    // Base64.DEFAULT reads standard Base64 and tolerates line breaks; malformed
                    // input throws IllegalArgumentException, which the catch below handles.
                    val imageBytes = Base64.decode(row.barcodeBase64Image, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes in no known image format, and
                    // setImageBitmap with null shows no image.
                    val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    barcodeImageView.setImageBitmap(decodedImage)
                    itemView.setOnClickListener { onReceiptAction.invoke(row.instruction, row.barcodeBase64Image, row.barcodeNumber) }
                } catch (e: Exception) {
                    // When decoding throws, the row is left with no click action.
                    itemView.setOnClickListener(null)
                }
            } else {
                barcodeImageView.setImageDrawable(null)
                itemView.setOnClickListener(null)
            }
            val barcodeNumber = row.barcodeNumber
            barcodeNumberView.text = barcodeNumber
            // Spaces out the characters so screen readers read the number one digit at a time
            barcodeNumberView.contentDescription = barcodeNumber.trim().split("").joinToString(" ")
        }
    }

    inner class ButtonViewHolder(view: View) : ViewHolder(view) {
        private val infoView = itemView.findViewById<TextView>(R.id.info)
        private val buttonView = itemView.findViewById<TextView>(R.id.button)

        /**
         * The button's listener is replaced on every bind, so a recycled holder sends the id of
         * the row it now shows.
         */
        fun bind(row: InfoRow) {
            infoView.text = row.info

            // onItemClick receives the row's digitalReceiptId.
            buttonView.setOnClickListener { onItemClick.invoke(row.digitalReceiptId) }
        }
    }
}
