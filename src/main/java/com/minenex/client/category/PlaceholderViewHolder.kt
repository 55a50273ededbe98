/*
 * Bare RecyclerView holder with no binding of its own, only its item view.
 */
package com.minenex.client.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
