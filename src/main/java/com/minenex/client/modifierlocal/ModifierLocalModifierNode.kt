/*
 * Reads locals through the node's own scope, so readLocal fails whenever that scope's getValue
 * does.
 */
package com.minenex.client.modifierlocal

import com.minenex.client.node.DelegatableNode

interface ModifierLocalModifierNode : ModifierLocalReader, DelegatableNode {
    val scope: ModifierLocalScope
    override fun <T> readLocal(key: TypedModifierLocalKey<T>): T = scope.getValue(key)
}
