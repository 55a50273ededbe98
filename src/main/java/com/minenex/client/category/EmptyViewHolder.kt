/*
 * Bare RecyclerView holder that only wraps its item view, with no binding.
 */
package com.minenex.client.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
