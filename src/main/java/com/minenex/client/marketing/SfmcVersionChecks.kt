package com.minenex.client.marketing

import com.salesforce.marketingcloud.sfmcsdk.modules.Config

/**
 * Contains logic for checking SFMC's version-gated modules' configurations.
 */
internal object SfmcVersionChecks {
    fun Config.getDefaultVersion(): Int =
        1

    /**
     * A version equal to MAX_SUPPORTED_VERSION counts as supported.
     */
    fun Config.isVersionSupported() =
        version <= MAX_SUPPORTED_VERSION

    // Intentionally does nothing.
    fun noOp() {
    }
}
