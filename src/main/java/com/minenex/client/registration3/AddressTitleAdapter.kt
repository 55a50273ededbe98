/*
 * Spinner adapter for title strings that sets an accessibility content description on every row,
 * both the collapsed view and the drop-down rows. Titles equal to the owner fragment's titleDr or
 * titleMx are described by its titleDrCd or titleMxCd, and every other title is described by its
 * own text.
 */
package com.minenex.client.registration3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ga.loyalty.android.nectar.activities.R

class AddressTitleAdapter(items: Array<String>, private val owner: UserDetailsFragment, context: Context): ArrayAdapter<String>(context, R.layout.nectar_spinner_selected_item, android.R.id.text1, items) {
    private fun getDescriptionFor(title: String): String {
        // The checks run in order, Dr first and then Mx, so if the owner's two titles were equal
        // the Dr description would win.
        return if (title == owner.titleDr) {
            owner.titleDrCd
        } else if (title == owner.titleMx) {
            owner.titleMxCd
        } else {
            title
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val title = getItem(position)
        view.contentDescription = getDescriptionFor(title ?: "")
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val title = getItem(position)
        view.contentDescription = getDescriptionFor(title ?: "")
        return view
    }
}
