/*
 * Pairs a nullable request and response; the builder yields a result with its request and no
 * response, or an empty result when request.b().g() is true.
 */
package com.minenex.client.result

import com.minenex.client.H9.D
import com.minenex.client.H9.z

class RequestResult(
    val request: z?,
    val response: D?,
) {
    class RequestResultBuilder(
        requestId: Long,
        private val request: z
    ) {
        fun build(): RequestResult {
            val result = RequestResult(request, null)
            return if (result.request != null && request.b().g()) {
                RequestResult(null, null)
            } else {
                result
            }
        }
    }
}
