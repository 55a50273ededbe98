/*
 * Recycler view holder that shows a message's text in its title view as plain text.
 */
package com.minenex.client.challenge2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.MessageDisplayData

internal class ChallengeTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Found once at construction, so rebinding only swaps the text.
     */
    private val title: TextView = v.findViewById(R.id.title)

    fun bindTitle(message: MessageDisplayData) {
        title.text = message.message
    }
}
