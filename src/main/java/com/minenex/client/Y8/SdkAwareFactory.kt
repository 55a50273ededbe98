/*
 * Picks the random source by Android SDK level. Below 34 it uses ThreadLocalRandomSource;
 * otherwise, including when the level cannot be read, it uses ThreadLocalRandomProvider. The level
 * is read once, by reflection.
 */
package com.minenex.client.Y8

import com.minenex.client.X8.RandomFactory
import com.minenex.client.random.RandomSource
import com.minenex.client.random.ThreadLocalRandomSource
import com.minenex.client.random2.ThreadLocalRandomProvider

class SdkAwareFactory : RandomFactory() {
    override fun createStrategy(): RandomSource {
        val sdkInt = SdkVersion.sdkInt
        return if (sdkInt != null && sdkInt < 34) {
            ThreadLocalRandomSource()
        } else {
            ThreadLocalRandomProvider()
        }
    }

    private object SdkVersion {
        /**
         * Any failure, or a value that is not an Int or is not positive, yields null.
         */
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildClass.getField("SDK_INT")
            (sdkIntField.get(null as Any?) as? Int)?.takeIf { it > 0 }
        } catch (_: Throwable) {
            null
        }
    }
}
