package com.minenex.client.activityresult

import android.content.Intent
import com.minenex.client.h.i
import com.minenex.client.callback3.a

/**
 * A [DataSource] that passes the given [Intent] through unchanged and wraps the
 * returned intent and result code.
 */
class ActivityResultContract2 : DataSource<Intent, a>() {
    /**
     * The input intent is launched unchanged, and context is not needed to build it.
     */
    override fun createIntent(context: i, input: Intent) = input

    override fun parseResult(intent: Intent?, resultCode: Int) = a(intent, resultCode)
}
