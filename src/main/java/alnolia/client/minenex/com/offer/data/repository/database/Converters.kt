/*
 * Lets Room keep a SimilarBrand list in one text column as Gson JSON; a null column reads back as
 * an empty list.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrand

class Converters {

    private val gson = Gson()

    @TypeConverter
    fun listOfSimilarBrandToString(list: List<SimilarBrand>?): String = gson.toJson(list)

    @TypeConverter
    fun stringToSimilarBrandList(data: String?): List<SimilarBrand> {
        data?.let {
            // The TypeToken keeps the element type, so Gson builds SimilarBrand objects rather
            // than generic maps.
            val listType = object : TypeToken<List<SimilarBrand>>() {}.type
            return gson.fromJson(it, listType)
        }
        return emptyList()
    }
}
