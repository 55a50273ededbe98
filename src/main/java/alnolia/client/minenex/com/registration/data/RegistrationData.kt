/*
 * Provides the collector rules text wrapped in UseCase.Data, and a clearAll reset.
 */
package alnolia.client.minenex.com.registration.data

import alnolia.client.minenex.com.base.domain.usecase.UseCase

internal interface RegistrationData {

    suspend fun getCollectorRules(): UseCase.Data<String>
    fun clearAll()
}
