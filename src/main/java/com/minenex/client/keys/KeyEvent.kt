package com.minenex.client.keys

/**
 * A wrapper for a native key event.
 */
@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
