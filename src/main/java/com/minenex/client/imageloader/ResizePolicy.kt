/*
 * Decides whether an image of a given size should be resized, and whether the policy applies at
 * all.
 */
package com.minenex.client.imageloader

import com.minenex.client.size.Size

interface ResizePolicy {
    fun shouldResize(size: Size): Boolean
    fun isEnabled(): Boolean
}
