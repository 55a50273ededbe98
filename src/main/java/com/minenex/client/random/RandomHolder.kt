/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package com.minenex.client.random

import java.util.Random

class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
