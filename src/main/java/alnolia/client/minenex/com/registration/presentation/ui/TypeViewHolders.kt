/*
 * Defines the two row holders TypeAdapter uses. Each looks up its single child view once when
 * created, not on every bind.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.registration.R

sealed class TypeViewHolders(itemView: View) : RecyclerView.ViewHolder(itemView) {
    data class HeaderViewHolder(val view: View) : TypeViewHolders(view) {
        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
    }

    data class ItemViewHolder(val view: View) : TypeViewHolders(view) {
        val nameRadioButton: RadioButton = view.findViewById(R.id.nameRadioButton)
    }
}
