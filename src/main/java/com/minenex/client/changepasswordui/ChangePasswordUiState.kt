package com.minenex.client.changepasswordui

import com.minenex.client.model.Customer
import com.minenex.client.offer.RequestStatus

/** The change-password screen: where its request stands, the failure's text, and the signed-in customer. */
data class ChangePasswordUiState(
    val requestStatus: RequestStatus = RequestStatus.DEFAULT,
    val errorMessage: String? = null,
    val customer: Customer? = null
)

fun ChangePasswordUiState.toLoading() = copy(requestStatus = RequestStatus.REQUESTING, errorMessage = null)

fun ChangePasswordUiState.toError(message: String) = copy(requestStatus = RequestStatus.FAILURE, errorMessage = message)

fun ChangePasswordUiState.toSuccess() = copy(requestStatus = RequestStatus.SUCCESS)
