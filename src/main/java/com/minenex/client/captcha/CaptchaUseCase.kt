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
     * Resumes at most once: clearing after resume keeps a late success or failure callback from
     * resuming twice.
     */
    private fun deliverResult(result: ApiResponse<String>) {
        continuation?.resume(result)
        continuation = null
    }

    /**
     * Completes any waiting verifyCaptcha with an empty response.
     */
    fun cancel() = deliverResult(ApiResponse())

    suspend fun verifyCaptcha(): ApiResponse<String> {
        // Ends an earlier pending call first, so only one caller waits at a time.
        cancel()
        return suspendCoroutine {
            continuation = it
            // The site key is sent as the token; the task listeners finish the wait.
            safetyNet.verify(tokenProvider.siteKey).run {
                addOnSuccessListener { deliverResult(ApiResponse(data = it.tokenResult)) }
                addOnFailureListener { e ->
                    if (e is ApiException) deliverResult(ApiResponse(error = AppError(CommonStatusCodes.getStatusCodeString(e.statusCode))))
                    else deliverResult((ApiResponse(error = AppError(e.message?: "ReCaptcha could not be verified"))))
                }
            }
        }
    }
}
