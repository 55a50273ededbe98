package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base for the view holders shown in the spend list.
 */
sealed class SpendViewHolders(itemView: View) : RecyclerView.ViewHolder(itemView)
