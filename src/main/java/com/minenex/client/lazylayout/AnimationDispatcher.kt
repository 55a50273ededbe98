/*
 * Hands out animation handles through a replaceable factory; with no factory set, start returns
 * NoOpAnimationHandle, so callers always get a handle they can cancel.
 */
package com.minenex.client.lazylayout

class AnimationDispatcher {

    interface AnimationFactory {
        fun create(index: Int, duration: Long): AnimationHandle
    }

    interface AnimationHandle {
        fun cancel()
    }

    private var factory: AnimationFactory? = null

    fun start(index: Int, duration: Long): AnimationHandle {
        return factory?.create(index, duration) ?: NoOpAnimationHandle
    }

    fun setFactory(factory: AnimationFactory?) {
        this.factory = factory
    }
}
