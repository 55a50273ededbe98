package com.minenex.client.crypto

import alnolia.client.minenex.com.base.utils.BitmapUtils
import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.model.Customer

/**
 * Turns the stored customer row into a [Customer]: the name, e-mail, collector id and mobile
 * number are kept encrypted in the row and decrypted here; the barcode text becomes a bitmap and
 * the row's unique id is the device id.
 */
class CustomerCrypto(private val useCase: SecurityUseCase) {

    suspend fun map(entity: CustomerEntity): Customer = Customer(
        firstName = decrypt(entity.firstName),
        surname = decrypt(entity.surname),
        email = decrypt(entity.email),
        collectorId = decrypt(entity.collectorId),
        barcode = entity.barcode?.let { BitmapUtils.convertToBitmap(it) },
        deviceId = entity.uniqueId,
        mobileNumber = decrypt(entity.mobileNumber ?: "")
    )

    private suspend fun decrypt(value: String): String = useCase.withDispatcher(value) {}
}
