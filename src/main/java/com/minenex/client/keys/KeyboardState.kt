/*
 * Input target exposing IME visibility and hardware keyboard presence as read-only flags.
 */
package com.minenex.client.keys

import com.minenex.client.input.InputTarget

interface KeyboardState : InputTarget {
    val isImeVisible: Boolean

    val hasHardwareKeyboard: Boolean
}
