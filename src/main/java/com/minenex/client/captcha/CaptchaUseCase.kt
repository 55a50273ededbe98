package com.minenex.client.captcha

import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.error.AppError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CaptchaUseCase(private val tokenProvider: EnvironmentConfig, private val safetyNet: RecaptchaClient) {
    private var continuation: Continuation<ApiResponse<String>>? = null

    /**
     * Resumes at most once: clearing before resume keeps a late success or failure callback from
     * resuming twice, and keeps a new check that the resumed caller starts at once.
     */
    private fun deliverResult(result: ApiResponse<String>) {
        val waiting = continuation
        continuation = null
        waiting?.resume(result)
    }

    /**
     * Completes any waiting verifyCaptcha with an empty response.
     */
    fun cancel() = deliverResult(ApiResponse())

    suspend fun verifyCaptcha(): ApiResponse<String> {
        // Ends an earlier pending call first, so only one caller waits at a time.
        cancel()
        return suspendCoroutine { waiting ->
            continuation = waiting
            // The site key is sent as the token; the task listeners finish the wait, unless a later
            // check has taken it over.
            safetyNet.verify(tokenProvider.siteKey).run {
                addOnSuccessListener { if (continuation === waiting) deliverResult(ApiResponse(data = it.tokenResult)) }
                addOnFailureListener { e ->
                    if (continuation !== waiting) return@addOnFailureListener
                    if (e is ApiException) deliverResult(ApiResponse(error = AppError(CommonStatusCodes.getStatusCodeString(e.statusCode))))
                    else deliverResult((ApiResponse(error = AppError(e.message?: "ReCaptcha could not be verified"))))
                }
            }
        }
    }
}
