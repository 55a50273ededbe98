/*
 * Finds the nearest FocusTargetNode above focusTarget and hands a direction to focusTarget's
 * beyond-bounds layout, unless that ancestor reads the same layout. The search first scans the
 * modifier nodes above focusTarget in its own layout node. It then climbs to each parent layout
 * node and scans that node's chain backwards from its tail. The found ancestor's
 * BeyondBoundsLayoutKey is compared with focusTarget's own before the direction is mapped and
 * searchBeyondBounds runs the block.
 */
package com.minenex.client.focus.beyondbounds

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import com.minenex.client.collection.MutableVector
import com.minenex.client.compose.BeyondBoundsLayout
import com.minenex.client.compose.BeyondBoundsLayoutKey
import com.minenex.client.modifierlocal.readLocal
import com.minenex.client.node.DelegatingNode
import com.minenex.client.node.LayoutNode
import com.minenex.client.node.pop
import com.minenex.client.node.requireLayoutNode
import com.minenex.client.util.nodeKinds

internal fun <T> findFocusTargetBeyondBounds(
    focusTarget: FocusTargetNode,
    direction: Int,
    block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?,
): T? {
    var currentPaneBackwardScan: Modifier.Node? = null
    // Uses the standard check, which throws IllegalStateException when the node is detached, so
    // the ancestor walk never starts from a detached node.
    check(focusTarget.node.isAttached) { "visitAncestors called on an unattached node" }
    var node: Modifier.Node? = focusTarget.node.parent
    var layoutNode: LayoutNode? = focusTarget.requireLayoutNode()
    // Walks up through the ancestors to the nearest FocusTargetNode; 0x400 is the kind bit of the nodes searched for.
    loop@ while (true) {
        // Reaching the root with no match leaves currentPaneBackwardScan null, so the layout
        // comparison below is skipped.
        if (layoutNode == null) {
            break
        }
        // Skips the whole modifier chain of a layout node whose aggregate kinds lack the bit, so
        // only promising layout nodes are scanned node by node.
        if (nodeKinds(layoutNode) and 0x400 != 0) {
            while (node != null) {
                if (node.kindSet and 0x400 != 0) {
                    var child: Modifier.Node? = node
                    var mutableVector: MutableVector<Modifier.Node>? = null
                    // Searches the delegates of this node depth-first, and the first
                    // FocusTargetNode reached ends the whole outer loop.
                    while (child != null) {
                        if (child is FocusTargetNode) {
                            currentPaneBackwardScan = child
                            break@loop
                        }
                        if (child.kindSet and 0x400 != 0 && child is DelegatingNode) {
                            // Counts delegates that carry the bit. With exactly one match the
                            // search descends into it directly. With two or more, every match,
                            // including the first one saved in child, is pushed onto a stack that
                            // starts with room for 16.
                            var numChildren = 0
                            var delegate: Modifier.Node? = child.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and 0x400 != 0) {
                                    numChildren++
                                    if (numChildren == 1) {
                                        child = delegate
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (child != null) {
                                            mutableVector.add(child)
                                            child = null
                                        }
                                        mutableVector.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single match keeps child set to that delegate, so the loop
                            // continues one level deeper without touching the stack.
                            if (numChildren == 1) {
                                continue
                            }
                        }
                        // Reached when the node is not a matching DelegatingNode or had zero or
                        // several matches; the next candidate comes from the stack.
                        child = mutableVector.pop()
                    }
                }
                node = node.parent
            }
        }
        layoutNode = layoutNode.parent
        // Restarts at the tail of the parent's chain, and node.parent then walks it towards the
        // head.
        node = layoutNode?.nodes?.tail
    }
    val foundFocusTarget = currentPaneBackwardScan as FocusTargetNode?
    if (foundFocusTarget != null) {
        val sourceFocusLayoutKey = foundFocusTarget.readLocal(BeyondBoundsLayoutKey)
        val currentLayoutKey = focusTarget.readLocal(BeyondBoundsLayoutKey)

        // If both layouts are identical return null.
        if (sourceFocusLayoutKey == currentLayoutKey) {
            return null
        }
    }

    val focusLayout =
        focusTarget.readLocal(BeyondBoundsLayoutKey) ?: return null
    // Cases are tried in the order written. 5, 6, 3 and 4 pass through unchanged, while 1 becomes
    // 2 and 2 becomes 1. Any other value throws IllegalStateException through error.
    val focusDirection = when {
        direction.isDirection(5) -> 5
        direction.isDirection(6) -> 6
        direction.isDirection(3) -> 3
        direction.isDirection(4) -> 4
        direction.isDirection(1) -> 2
        direction.isDirection(2) -> 1
        else -> error("Unsupported direction for beyond bounds layout")
    }
    return focusLayout.searchBeyondBounds(focusDirection, block)
}
