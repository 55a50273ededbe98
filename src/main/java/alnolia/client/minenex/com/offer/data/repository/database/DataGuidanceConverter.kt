/*
 * Stores an offer response's data guidance as Gson JSON text and rebuilds an Offer.DataGuidance
 * from that text. A missing guidance is written as an empty string, which reads back as a guidance
 * with empty text and url, not as null.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.minenex.client.offers2.Offer
import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse

class DataGuidanceConverter {

    @TypeConverter
    fun fromDataGuidanceToString(offerResponse: OffersResponse.OfferResponse) =
        offerResponse.dataGuidance?.let {
            Gson().toJson(
                it
            )
        } ?: ""

    @TypeConverter
    fun fromStringToDataGuidance(value: String?) =
        if (value?.isNotEmpty() == true) {
            // If the JSON is the literal null, data is null and the safe calls give a guidance
            // with null text and url.
            val data = Gson().fromJson(value, Offer.DataGuidance::class.java)
            Offer.DataGuidance(
                text = data?.text,
                url = data?.url
            )
        } else {
            Offer.DataGuidance(text = "", url = "")
        }
}
