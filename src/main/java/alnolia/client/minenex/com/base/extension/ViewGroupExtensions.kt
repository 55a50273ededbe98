/*
 * Inflates a layout using this ViewGroup as parent; by default it is not attached, and the
 * inflated view is returned.
 */
package alnolia.client.minenex.com.base.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
