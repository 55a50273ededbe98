/*
 * Two row holders for the business-type list: one has a radio button for selectable entries and
 * one a text view for section headers. Each looks up its child view once, when it is constructed,
 * so later binds reuse it.
 */
package com.minenex.client.registration3

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R

internal sealed class BusinessTypeViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    data class ItemViewHolder(val view: View) : BusinessTypeViewHolder(view) {

        val nameRadioButton: RadioButton = view.findViewById(R.id.nameRadioButton)
    }

    data class HeaderViewHolder(val view: View) : BusinessTypeViewHolder(view) {

        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
    }
}
