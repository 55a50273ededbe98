/*
 * Checks ApiResponse's status helpers and the ErrorCode mapping. Any error marks a response failed
 * even when data is present, and HTTP statuses pick the client, server or log-out kind. A nonzero
 * second AppError value changes the code derived from the status.
 */
package com.minenex.client.errors

import alnolia.client.minenex.com.base.data.model.ErrorCode
import com.minenex.client.error.AppError
import com.minenex.client.subscription.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the screens read an API result: failed or not, which kind of error, and its message. */
class ApiResponseRulesTest {

    @Test
    fun anErrorMakesTheResultFailEvenWithData() {
        val response = ApiResponse(data = "x", error = AppError(400, 0, "Bad request"))
        assertTrue(response.isFailed())
        assertTrue(response.isClientError())
        assertFalse(response.isServerError())
        assertEquals("Bad request", response.errorMessage)
        // With no error, isFailed is false and errorMessage is empty rather than null.
        assertFalse(ApiResponse<String>().isFailed())
        assertEquals("", ApiResponse(data = "x").errorMessage)
    }

    @Test
    fun statusesPickTheErrorKind() {
        assertTrue(ApiResponse<Unit>(error = AppError(503, 0, "down")).isServerError())
        assertTrue(ApiResponse<Unit>(error = AppError(401, 0, "expired")).isLogOutError())
        assertEquals(ErrorCode.SERVER_DOWN, ErrorCode.getErrorCode(AppError(500, 0, "down")))
        // Same status 500 as the line above, but the second value 5 turns SERVER_DOWN into
        // UNKNOWN.
        assertEquals(ErrorCode.UNKNOWN, ErrorCode.getErrorCode(AppError(500, 5, "down")))
        // CODE_SSL_ERROR as the second value yields SLL_ERROR even with status 400.
        assertEquals(ErrorCode.SLL_ERROR, ErrorCode.getErrorCode(AppError(400, ErrorCode.CODE_SSL_ERROR, "ssl")))
    }
}
