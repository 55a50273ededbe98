/*
 * Traversable node that contributes focus properties into a supplied FocusState.
 */
package com.minenex.client.focus.beyondbounds

import com.minenex.client.node.TraversableNode

internal interface FocusPropertiesNode : TraversableNode {

    fun addFocusProperties(focusProperties: FocusState)
}
