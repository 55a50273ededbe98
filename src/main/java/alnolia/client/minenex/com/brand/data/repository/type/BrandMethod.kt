/*
 * Maps a raw method string to a BrandMethod constant by exact, case-sensitive match, returning
 * UNKNOWN when no constant's method equals it.
 */
package alnolia.client.minenex.com.brand.data.repository.type

import com.minenex.client.logging.Logger

enum class BrandMethod(val method: String) {
    CALL("call"),
    IN_STORE("in-store"),
    WEBSITE("website"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Any exception raised while scanning is logged by its message, if it has one, and the
         * result is then UNKNOWN too.
         */
        fun parse(method: String): BrandMethod {
            try {
                for (brandMethod in values()) {
                    if (brandMethod.method == method) {
                        return brandMethod
                    }
                }
            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Logger.log(message)
                }
            }
            return UNKNOWN
        }
    }
}
