/*
 * Converts a stored CustomerEntity into a domain Customer: each text field goes through the
 * injected SecurityUseCase's decrypt, the optional barcode is rebuilt as a Bitmap, and uniqueId is
 * copied unchanged as deviceId.
 */
package alnolia.client.minenex.com.customer.domain.mapper

import android.graphics.Bitmap
import alnolia.client.minenex.com.base.utils.BitmapUtils
import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity
import alnolia.client.minenex.com.customer.domain.model.Customer
import alnolia.client.minenex.com.security.domain.SecurityUseCase
import javax.inject.Inject

class CustomerMapper @Inject constructor(private val usecase: SecurityUseCase) {

  fun map(entity: CustomerEntity): Customer {
    // A null mobileNumber is passed to decrypt as an empty string, and cardNumber is not given
    // here, so its default applies.
    return Customer(
      usecase.decrypt(entity.firstName),
      usecase.decrypt(entity.surname),
      usecase.decrypt(entity.email),
      usecase.decrypt(entity.collectorId),
      barcode = entity.barcode?.let { BitmapUtils.convertToBitmap(it) },
      deviceId = entity.uniqueId,
      mobileNumber = usecase.decrypt(entity.mobileNumber ?: "")
    )
  }
}
