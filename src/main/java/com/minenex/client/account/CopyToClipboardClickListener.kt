/*
 * Click listener that puts a fixed string on the system clipboard as plain text and shows a short
 * toast.
 */
package com.minenex.client.account

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.ga.loyalty.android.nectar.activities.R

/**
 * Copies [text] to the clipboard on a tap and confirms it with a toast.
 */
class CopyToClipboardClickListener(private val activity: Activity, private val text: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the copied value is text, and each tap replaces any
        // earlier primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("Rewards card number", text))
        Toast.makeText(activity, activity.getString(R.string.clip_toast), Toast.LENGTH_SHORT).show()
    }
}
