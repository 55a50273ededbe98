/*
 * Turns a reCAPTCHA Task into a suspend call whose Data<String> holds either the token or an
 * Error. verifyWithReCaptcha first cancels any outstanding request. It then stores its
 * continuation in pendingTask and starts the request through CaptchaClient with the configured
 * site key. Each listener acts only if its continuation is still the pending one, so a superseded
 * request's result is dropped. Every completion passes through finishTask.
 * cancelReCaptchaVerification lets a caller end a waiting call early.
 */
package alnolia.client.minenex.com.security.domain.captcha

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.usecase.UseCase.Data
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger

class CaptchaUseCase @Inject constructor(
    private val configuration: EnvironmentConfiguration,
    private val safetyNet: CaptchaClient
) {

    /**
     * Holds the continuation of the one call currently waiting; it is null when none is.
     */
    private var pendingTask: Continuation<Data<String>>? = null

    suspend fun verifyWithReCaptcha(): Data<String> {
        // A caller still waiting on an earlier request is resumed with an empty Data() before this
        // one replaces it.
        cancelReCaptchaVerification()
        return suspendCoroutine {
            Logger.logD("CaptchaUseCase started")
            pendingTask = it
            safetyNet.verifyWithRecaptcha(configuration.siteKey)
                .addOnSuccessListener { response ->
                    if (pendingTask !== it) return@addOnSuccessListener
                    Logger.logD("CaptchaUseCase response: $response")
                    finishTask(Data(response.tokenResult))
                }
                .addOnFailureListener { exception ->
                    if (pendingTask !== it) return@addOnFailureListener
                    if (exception is ApiException) {
                        // Converts the numeric status code into its constant name, which becomes
                        // the error text.
                        val codeString = CommonStatusCodes.getStatusCodeString(exception.statusCode)
                        Logger.logD("CaptchaUseCase - codeString: $codeString error: ${exception.message}")
                        val errorCaptchaCode = codeString
                        finishTask(Data(error = Error(errorCaptchaCode)))
                    } else {
                        // Any other exception uses its message, or the fixed text below when the
                        // message is null.
                        val errorCaptchaCode = exception.message
                        Logger.logD("CaptchaUseCase - Error: ${exception.message}")
                        finishTask(
                            Data(
                                error = Error(
                                    errorCaptchaCode
                                        ?: "ReCaptcha could not be verified"
                                )
                            )
                        )
                    }
                }
        }
    }

    fun cancelReCaptchaVerification() {
        if (pendingTask != null) Logger.logD("CaptchaUseCase cancelled")
        // With nothing pending, finishTask does nothing, so this can be called at any time.
        finishTask(Data())
    }

    private fun finishTask(value: Data<String>) {
        // Cleared before resuming, so a later call does nothing. Resuming the same continuation
        // twice would throw.
        val task = pendingTask
        pendingTask = null
        task?.resume(value)
    }
}
