/*
 * Sealed view holder base, so when-expressions over subclasses can be exhaustive.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
