/*
 * Signs a legacy Nectar user in by password. The collector id and password are stored in the
 * customer and security-migration use cases, legacy stored data is cleared, the user type is set,
 * and both values are recorded through updateData. It then runs checkCard on the collector id. A
 * card result and a non-null next step from doNextAfterAuthenticateOldNectar are published
 * together; otherwise an unknown error is published.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.MutableLiveData

import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationErrorDomainData
import alnolia.client.minenex.com.registration.presentation.events.CardInputAction
import alnolia.client.minenex.com.registration.presentation.events.CollectorIdAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType
import alnolia.client.minenex.com.registration.presentation.model.UserType

internal suspend fun RegistrationViewModel.authenticateOldNectarWithPasswordBlock(
    liveData: MutableLiveData<RegistrationDomainData<*>>,
    password: String,
    collectorId: String,
) {
    val next: Next
    customerUseCase.password = password
    customerUseCase.collectorId = collectorId
    // These credential and user-type updates happen on every call, before the card check, so they
    // stay in place even if the check fails.
    securityMigrationUseCase.setLegacyCredentials(collectorId, password)
    securityMigrationUseCase.clearLegacyStoredData()
    userType = UserType.OLD_NECTAR_PASSWORD

    updateData(CollectorIdAction(collectorId))
    updateData(PasswordAction(password))
    val response = checkCard(collectorId)

    val data: CardInputAction? = response.data

    if (data != null) {
        doNextAfterAuthenticateOldNectar()?.let {
            liveData.value = it
            return
        }
    }

    // Without data or a next step, report an unknown error on the current step
    next = Next.getNext(this.data.next)

    val error = response.error

    liveData.value = RegistrationDomainData<Any>(
        next,
        RegistrationErrorDomainData(
            error?.message ?: "",
            RegistrationErrorType.UNKNOWN,
        ),
    )
}
