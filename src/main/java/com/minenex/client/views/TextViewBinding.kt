package com.minenex.client.views

import android.view.View
import android.widget.TextView

/** Shows the text, or hides the view when there is none. */
fun TextView.bindIfNotNull(value: String?) {
    text = value
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}
