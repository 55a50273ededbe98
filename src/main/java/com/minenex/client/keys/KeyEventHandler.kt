/*
 * Declares an input target that takes key-down and key-up events, each answered with a Boolean.
 */
package com.minenex.client.keys

import com.minenex.client.input.InputTarget

/**
 * Receives key events.
 */
interface KeyEventHandler : InputTarget {

    fun onKeyDown(event: KeyEvent): Boolean

    fun onKeyUp(event: KeyEvent): Boolean
}
