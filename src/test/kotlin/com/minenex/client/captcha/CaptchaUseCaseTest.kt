/*
 * Checks CaptchaUseCase against a stub RecaptchaClient whose verify returns a fixed Task and
 * records the argument it was called with. start runs verifyCaptcha on the IO dispatcher, and
 * finish keeps idling the Robolectric main looper until the Deferred completes, so the task's
 * listeners can run. A successful task gives the token as data, an ApiException gives an error
 * message, and a cancelled check gives neither.
 */
package com.minenex.client.captcha

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.subscription.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The reCAPTCHA check gives the token, a readable error, or nothing when it is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaptchaUseCaseTest {
    private val environment =
        EnvironmentConfig(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("captcha-test", Context.MODE_PRIVATE))
    /**
     * Each argument passed to verify, in call order; one list serves every use case in a test, so
     * counts add up across checks.
     */
    private val asked = mutableListOf<String>()

    /**
     * Every verify call on this use case returns the same task, already finished or still pending.
     */
    private fun useCase(answer: Task<RecaptchaTokenResponse>) = CaptchaUseCase(environment, object : RecaptchaClient {
        override fun verify(token: String): Task<RecaptchaTokenResponse> = answer.also { asked += token }
    })

    // The task listeners run on the main thread, so the check runs elsewhere while it loops.
    private fun start(useCase: CaptchaUseCase): Deferred<ApiResponse<String>> =
        CoroutineScope(Dispatchers.IO).async { useCase.verifyCaptcha() }

    private fun finish(result: Deferred<ApiResponse<String>>): ApiResponse<String> {
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The Deferred is already complete here, so runBlocking only unwraps the value.
        return runBlocking { result.await() }
    }

    @Test
    fun tokenErrorAndCancel() {
        val token = RecaptchaTokenResponse().apply {
            setResult(object : RecaptchaTokenResult {
                override fun getTokenResult() = "recaptcha-token"
                override fun getStatus() = Status.RESULT_SUCCESS
            })
        }
        assertEquals("recaptcha-token", finish(start(useCase(Tasks.forResult(token)))).data)
        // The use case asks with the environment's site key, and asks exactly once.
        assertEquals(environment.siteKey, asked.single())

        val failed = finish(start(useCase(Tasks.forException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR))))))
        // The message is the status code's name, here NETWORK_ERROR.
        assertEquals("NETWORK_ERROR", failed.error?.msg)

        val pending = useCase(TaskCompletionSource<RecaptchaTokenResponse>().task)
        val waiting = start(pending)
        // The first two checks left two entries, so a third means verify has been called on the
        // pending task before it is cancelled.
        while (asked.size < 3) Thread.sleep(5)
        pending.cancel()
        val cancelled = finish(waiting)
        assertNull(cancelled.data)
        assertNull(cancelled.error)
    }

    /** A retry that the caller on the main thread starts as soon as a check fails waits for its own answer. */
    @Test
    fun retryRightAfterAnError() {
        val useCase = useCase(Tasks.forException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR))))
        val retried = CoroutineScope(Dispatchers.Main.immediate).async { useCase.verifyCaptcha(); useCase.verifyCaptcha() }
        assertEquals("NETWORK_ERROR", finish(retried).error?.msg)
        // Two entries show that the second check called verify again.
        assertEquals(2, asked.size)
    }
}
