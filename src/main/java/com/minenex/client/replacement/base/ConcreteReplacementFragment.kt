/*
 * Extends BaseReplacementFragment without adding anything, and stays open to subclassing.
 */
package com.minenex.client.replacement.base

internal open class ConcreteReplacementFragment : BaseReplacementFragment()
