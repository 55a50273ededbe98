package alnolia.client.minenex.com.brand.data.repository.database.converter

import com.minenex.client.json.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Stores List<String> values as JSON array text. fromString reverses fromArrayList.
 */
class Converters {

  fun fromArrayList(list: List<String>): String {
    val gSon = JsonParser()
    return gSon.toJson(list)
  }

  /**
   * TypeToken keeps the element type, which generic erasure would otherwise lose.
   */
  fun fromString(value: String): List<String> {
    val listType = object : TypeToken<List<String>>() {}.type

    // Unparseable JSON yields an empty list
    return try {
      JsonParser().fromJson<List<String>>(value, listType)!!
    } catch (e: Exception) {
      ArrayList()
    }
  }
}
