/*
 * Declares paired methods to register and unregister consumers of Int trim-memory values.
 */
package com.minenex.client.callbacks2

interface TrimMemoryObservable {
    fun addOnTrimMemoryListener(consumer: com.minenex.client.w1.a<Int>)
    fun removeOnTrimMemoryListener(consumer: com.minenex.client.w1.a<Int>)
}
