/*
 * Holds one app-wide SimpleCountingIdlingResource named GLOBAL, exposed to Java and Espresso test
 * code as a static field.
 */
package alnolia.client.minenex.com.base.idleresource

object EspressoIdlingResource {

    private const val RESOURCE = "GLOBAL"

    @JvmField val countingIdlingResource = SimpleCountingIdlingResource(RESOURCE)

    fun increment() {
    }

    fun decrement() {
    }

    fun decrementWhen(condition: Boolean) {
        if (condition) decrement()
    }

    fun reset() {
    }
}
