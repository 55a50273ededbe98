/*
 * Contract for an object that hears focus changes as a FocusStateListener. It also receives the
 * focus target, properties node, state updates and focus events it works with.
 */
package com.minenex.client.focus.beyondbounds

import androidx.compose.ui.focus.FocusTargetNode

internal interface FocusOwner : FocusStateListener {

    fun setFocusTarget(focusTarget: FocusTargetNode)

    fun setFocusPropertiesNode(focusPropertiesNode: FocusPropertiesNode)

    val focusStateHolder: FocusStateHolder

    fun updateFocusState(isFocused: Boolean, shouldGainFocus: Boolean)

    fun setFocusEvent(focusEvent: FocusEvent)
}
