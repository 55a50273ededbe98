/*
 * Holds a single SdkAwareFactory, created on first access and exposed as a static Java field.
 */
package com.minenex.client.exceptions

import com.minenex.client.Y8.SdkAwareFactory

object SharedInstanceHolder {
    @JvmField
    val instance = SdkAwareFactory()
}
