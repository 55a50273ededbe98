/*
 * View holder with no binding logic; it only wraps the item view.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View

class PodErrorViewHolder(itemView: View) : HomeViewHolder(itemView)
