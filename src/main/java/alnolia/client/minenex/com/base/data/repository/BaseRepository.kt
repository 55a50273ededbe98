package alnolia.client.minenex.com.base.data.repository

import com.google.gson.Gson
import retrofit2.Response
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.data.model.ErrorResponse
import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.utils.Logger

/**
 * Class that has application wide repository operations
 */
abstract class BaseRepository {
    /**
     * Request is used for process retrofit request
     * @param api is Retrofit object coming for any `GET` , `POST` etc
     * @return Data
     */
    fun <T : Any> request(api: Response<T>): UseCase.Data<T> {
        // Map the API response to use case output; any failure becomes an unknown error
        return try {
            // Any Throwable raised while mapping, such as malformed JSON in the error body,
            // becomes the unknown error instead of reaching the caller.
            mapToUseCase(api)
        } catch (e: Throwable) {
            UseCase.Data(error = getUnknownError())
        }
    }

    /**
     * Map response to use case to have data or error
     * @param response is {@link Response}
     * @return UseCase<T> this could have data or an error
     */
    private fun <T> mapToUseCase(response: Response<T>): UseCase.Data<T> =
            when (response.isSuccessful) {
                // A successful response can still carry a null body; headers are passed on so
                // callers can read them.
                true -> UseCase.Data(data = response.body(),
                        headers = response.headers())
                else -> UseCase.Data(error = parseError(response))
            }

    /**
     * Parse response error body to internal {@link Error}
     * @param response is {@link Response}
     * @return Error if the body can't be parsed it will return [getUnknownError]
     */
    private fun <T> parseError(response: Response<T>): Error {
        val converter = Gson()
        // The error body can be read only once, and it is null when the response has none. Gson
        // returns null for a null string, which falls back to the unknown error.
        val errorBody = response.errorBody()?.string()
        // try to parse and map to error
        return converter.fromJson(errorBody, ErrorResponse::class.java)
                ?.let { mapError(it) }
                   ?: getUnknownError()
    }

    /**
     * if exception is not as expected for parsing error it will return unknown error
     * @return Error
     */
    private fun getUnknownError(): Error {
        // Every unknown error is logged when it is built.
        Logger.logE(message = "Something went wrong.")
        return Error(ErrorCode.UNKNOWN.status, ErrorCode.UNKNOWN.code, "Something went wrong.")
    }

    /**
     * Map ErrorResponse to internal Error
     * @param response is ErrorResponse
     * @return Error
     */
    private fun mapError(response: ErrorResponse): Error {
        // With no description, the same generic message as the unknown error is used.
        val message = response.description ?: "Something went wrong."
        Logger.logE(message = message)
        // Without an errorCode, the code is prefixed with "DN", so a code of 404 gives "DN404".
        val errorCode = response.errorCode ?: "DN${response.code}"
        return Error(response.status, response.code, message, errorCode,
                response.sentBy, response.sentTo,
                response.url, response.token, response.loginUrl, response.encryptedSessionJwt)
    }

    /**
     * clearing database
     */
    abstract fun clearAll()
}
