/*
 * Queues modifier-local provider and consumer changes. Once the owner finishes applying changes,
 * it walks the affected node chains to find readers that must update. addProvider, removeProvider
 * and addConsumer only append a node and key to parallel vectors and call scheduleUpdate.
 * scheduleUpdate registers updateAll with the owner at most once until that call runs. updateAll
 * handles the consumer entries and then the provider entries, and gathers listener nodes in a set.
 * Only then does it call updateModifierLocalConsumer on each node, so a node reached by several
 * entries updates once.
 */
package com.minenex.client.modifierlocal

import androidx.compose.ui.Modifier
import com.minenex.client.collection.MutableVector
import com.minenex.client.node.DelegatingNode
import com.minenex.client.node.ElementNode
import com.minenex.client.node.NodeChainUtils
import com.minenex.client.node.Owner
import com.minenex.client.node.SortKey

class ModifierLocalManager(private val owner: Owner) {
    /**
     * providerNodes and providerKeys are parallel: entry i of one pairs with entry i of the other,
     * so they are added to and cleared together. The consumer pair works the same way.
     */
    private val providerNodes = MutableVector(arrayOfNulls<ElementNode>(16))
    private val providerKeys = MutableVector(arrayOfNulls<ModifierLocalKey<*>>(16))

    private val consumerNodes = MutableVector(arrayOfNulls<SortKey>(16))
    private val consumerKeys = MutableVector(arrayOfNulls<ModifierLocalKey<*>>(16))

    /**
     * True while an updateAll callback is registered and has not started. This stops
     * scheduleUpdate from registering duplicates.
     */
    private var scheduled = false

    fun addProvider(node: ElementNode, key: TypedModifierLocalKey<*>) {
        providerNodes.add(node)
        providerKeys.add(key)
        scheduleUpdate()
    }

    fun removeProvider(node: ElementNode, key: TypedModifierLocalKey<*>) {
        consumerNodes.add(NodeChainUtils.toSortKey(node))
        consumerKeys.add(key)
        scheduleUpdate()
    }

    fun addConsumer(node: ElementNode, key: TypedModifierLocalKey<*>) {
        consumerNodes.add(NodeChainUtils.toSortKey(node))
        consumerKeys.add(key)
        scheduleUpdate()
    }

    fun scheduleUpdate() {
        if (!scheduled) {
            scheduled = true
            owner.registerOnEndApplyChangesListener { updateAll() }
        }
    }

    fun updateAll() {
        // Cleared first, so any scheduleUpdate call from here on registers a fresh callback.
        scheduled = false

        val invalidationRequired = HashSet<ElementNode>()

        val consumerCount = consumerNodes.size
        if (consumerCount > 0) {
            val nodes = consumerNodes.content
            for (i in 0 until consumerCount) {
                val layoutNode = nodes[i] as SortKey
                val key = consumerKeys.content[i] as ModifierLocalKey<*>
                // Only entries whose chain head is still attached are walked. Detached ones are
                // skipped and then dropped by the clear below.
                if (layoutNode.nodes.head.isAttached) {
                    visitSubtreeIf(
                            node = layoutNode.nodes.head,
                            key = key,
                            shouldInvalidate = invalidationRequired
                    )
                }
            }
        }
        consumerNodes.clear()
        consumerKeys.clear()

        val providerCount = providerNodes.size
        if (providerCount > 0) {
            val nodes = providerNodes.content
            for (i in 0 until providerCount) {
                val node = nodes[i] as ElementNode
                val key = providerKeys.content[i] as ModifierLocalKey<*>
                if (node.isAttached) {
                    visitSubtreeIf(
                            node = node,
                            key = key,
                            shouldInvalidate = invalidationRequired
                    )
                }
            }
        }
        providerNodes.clear()
        providerKeys.clear()

        invalidationRequired.forEach { it.updateModifierLocalConsumer() }
    }

    /**
     * Walks the nodes below node with an explicit stack. It adds to shouldInvalidate each
     * ModifierLocalChangeListener element node whose readValues contain key. A node must be
     * attached, or check throws IllegalStateException.
     */
    private fun visitSubtreeIf(
            node: Modifier.Node,
            key: ModifierLocalKey<*>,
            shouldInvalidate: MutableSet<ElementNode>
    ) {
        check(node.node.isAttached) { "visitSubtreeIf called on an unattached node" }
        val stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
        // With no child, the start node is passed to NodeChainUtils.addNode. Otherwise its child
        // is pushed as the first entry.
        val child = node.node.child
        if (child == null) {
            NodeChainUtils.addNode(stack, node.node)
        } else {
            stack.add(child)
        }
        outer@ while (stack.isNotEmpty()) {
            val next = stack.removeAt(stack.size - 1)
            // 0x20 is the kind bit of nodes that take part in modifier locals
            if ((next.aggregateChildKindSet and 0x20) != 0) {
                var sibling: Modifier.Node? = next
                while (sibling != null) {
                    if ((sibling.kindSet and 0x20) != 0) {
                        var current: Modifier.Node? = sibling
                        // Holds the extra delegates when a DelegatingNode has more than one with
                        // the bit set. popNode supplies the next current from it.
                        var branches: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is ModifierLocalModifierNode) {
                                if (current is ElementNode) {
                                    if (current.element is ModifierLocalChangeListener &&
                                            current.readValues.contains(key)
                                    ) {
                                        shouldInvalidate += current
                                    }
                                }
                                // A matching scope provides key itself. continue@outer then skips
                                // the addNode call for next, so the walk does not go on from this
                                // entry.
                                if (current.scope.matches(key)) continue@outer
                            } else if ((current.kindSet and 0x20) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x20) != 0) {
                                        // Example with delegates A, B and C that have the bit set:
                                        // A becomes current. At B, A and B go into branches and
                                        // current becomes null. C is then added, so branches holds
                                        // A, B and C for popNode.
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                branches.add(current)
                                                current = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) continue
                            }
                            // Reached after a non-matching provider, a node without the bit, or a
                            // delegator with zero or several matching delegates.
                            current = NodeChainUtils.popNode(branches)
                        }
                    }
                    sibling = sibling.child
                }
            }
            NodeChainUtils.addNode(stack, next)
        }
    }
}
