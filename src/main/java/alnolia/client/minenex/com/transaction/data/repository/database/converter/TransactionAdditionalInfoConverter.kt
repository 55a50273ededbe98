/*
 * Turns a list of additional-info entities into one JSON string with Gson and back again, so the
 * whole list can be stored as a single text value.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity.AdditionalInfoEntity

class TransactionAdditionalInfoConverter {
    fun fromTransactionType(additionalInfo: ArrayList<AdditionalInfoEntity>): String {
        return Gson().toJson(additionalInfo)
    }

    fun toTransactionType(additionalInfo: String): ArrayList<AdditionalInfoEntity> {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build AdditionalInfoEntity items instead of untyped maps.
        val listType: Type = object : TypeToken<ArrayList<AdditionalInfoEntity>>() {}.type
        return Gson().fromJson(
                additionalInfo,
                TypeToken.get(listType)
        ) as ArrayList<AdditionalInfoEntity>
    }
}
