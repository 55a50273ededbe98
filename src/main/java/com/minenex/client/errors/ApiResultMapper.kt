/*
 * Converts Retrofit responses and raw bodies into Unsubscribable.ApiResponse wrappers that carry
 * either data or an AppError. request hands a response to mapToUseCase, which keeps body, headers
 * and status on success and otherwise sends it through parseError. parseError reads the error body
 * as JSON into ErrorResponse and maps it with mapError, or falls back to getUnknownError when
 * nothing parses. Every error path logs its message to Logcat and Crashlytics before building the
 * AppError, and subclasses may override the suspending clearAll, which does nothing here.
 */
package com.minenex.client.errors

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import com.minenex.client.error.AppError
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.data.model.ErrorResponse
import java.io.IOException

abstract class ApiResultMapper {

    private fun getUnknownError(): AppError {
        Log.e("Rewards", "Something went wrong.")
        FirebaseCrashlytics.getInstance().log("Something went wrong.")
        val errorCode = ErrorCode.UNKNOWN
        return AppError(
            status = errorCode.status,
            code = errorCode.code,
            msg = "Something went wrong."
        )
    }

    private fun mapError(response: ErrorResponse): AppError {
        // A missing description falls back to the same generic message that getUnknownError uses.
        val errorText = response.description ?: "Something went wrong."
        Log.e("Rewards", errorText)
        FirebaseCrashlytics.getInstance().log(errorText)
        // A missing errorCode is built from the numeric code, so code 404 becomes DN404.
        return AppError(
            status = response.status,
            code = response.code,
            msg = errorText,
            errorCode = response.errorCode
                ?: "DN${response.code}",
            sentBy = response.sentBy,
            sentTo = response.sentTo,
            url = response.url,
            identityToken = response.token,
            loginUrl = response.loginUrl,
            encryptedSessionJwt = response.encryptedSessionJwt
        )
    }

    private fun <T> mapToUseCase(response: Response<T>): Unsubscribable.ApiResponse<T> {
        // A success carries data, headers and status code. A failure carries only the parsed error.
        return if (response.isSuccessful) {
            Unsubscribable.ApiResponse(
                data = response.body(),
                headers = response.headers(),
                statusCode = response.code()
            )
        } else {
            Unsubscribable.ApiResponse(
                error = parseError(response)
            )
        }
    }

    private fun <T> parseError(response: Response<T>): AppError {
        // string() consumes the error body, so it can be read only once. A null or empty body
        // makes Gson return null, which leads to the unknown error, and malformed JSON throws and
        // is caught in request.
        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)

        return if (errorResponse != null) mapError(errorResponse) else getUnknownError()
    }

    fun <T> request(api: Response<T>): Unsubscribable.ApiResponse<T> {
        return try {
            mapToUseCase(api)
        } catch (exception: Throwable) {
            Unsubscribable.ApiResponse(error = getUnknownError())
        }
    }

    /**
     * A null api yields a response with null data, not an error. Only an IOException from string() maps
     * to the unknown error.
     */
    fun string(api: ResponseBody?): Unsubscribable.ApiResponse<String> {
        return try {
            val value = api?.string()
            Unsubscribable.ApiResponse(data = value)
        } catch (exception: IOException) {
            Unsubscribable.ApiResponse(error = getUnknownError())
        }
    }

    open suspend fun clearAll() = Unit

}
