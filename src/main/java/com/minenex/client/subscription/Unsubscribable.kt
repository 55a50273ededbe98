package com.minenex.client.subscription

import okhttp3.Headers
import com.minenex.client.error.AppError
import alnolia.client.minenex.com.base.data.model.ErrorCode

interface Unsubscribable {
    fun unsubscribeAll()

    data class ApiResponse<T>(
        val data: T? = null,
        val error: AppError? = null,
        val headers: Headers? = null,
        val statusCode: Int? = null
    ) {
        // Any error makes the state Failed, even when data is also set; data alone, or neither,
        // counts as success.
        private val origin: ResponseState =
            if (error != null) ResponseState.Failed else ResponseState.Succeeded

        fun getErrorMessage(): String {
            return error?.msg ?: ""
        }

        val errorMessage: String
            @JvmName("errorMessageValue") get() = getErrorMessage()

        fun isFailed(): Boolean {
            return origin != ResponseState.Succeeded
        }

        fun isClientError(): Boolean {
            return error?.status == 400
        }

        fun isServerError(): Boolean {
            // A missing error or status counts as 0, so it is never a server error.
            return (error?.status ?: 0) >= 500
        }

        fun isLogOutError(): Boolean {
            return error?.status == ErrorCode.LOG_OUT_ERROR.status
        }
    }

    sealed class ResponseState {
        object Failed : ResponseState()
        object Succeeded : ResponseState()
    }
}

/** The name most repositories import the response under. */
typealias ApiResponse<T> = Unsubscribable.ApiResponse<T>
