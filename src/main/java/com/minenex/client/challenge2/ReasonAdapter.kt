/*
 * Array adapter for the reason spinner that hides the first entry, the prompt, from the dropdown
 * while still showing it as the closed selection.
 */
package com.minenex.client.challenge2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class ReasonAdapter(context: Context, resource: Int, data: List<String>) : ArrayAdapter<String>(context, resource, data) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) {
            // Return an empty TextView for the first item
            val emptyView = TextView(context).apply {
                visibility = View.GONE
            }
            return emptyView
        }
        // Passing null avoids reusing the hidden row as a recycled view.
        return super.getDropDownView(position, null, parent)
    }
}
