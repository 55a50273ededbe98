/*
 * Flattens a nested JSON category object into a depth-first list in which each key carries its
 * nesting level. An array value becomes a leaf holding its items as strings. An object value adds
 * an empty-list entry before its children, which sit one level deeper.
 */
package alnolia.client.minenex.com.doubleup.data.repository.mapper

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import alnolia.client.minenex.com.doubleup.data.repository.api.model.CategoryResponse

class CategoryResponseMapper @Inject constructor() {

    private fun mapJsonObject(jsonObject: JSONObject, level: Int, resultedList: MutableList<CategoryResponse>) {
        for (k in 0 until (jsonObject.names()?.length() ?: 0)) {
            val key = jsonObject.names().get(k).toString()
            val value = jsonObject.get(key)
            if (value is JSONArray) {
                resultedList.add(mapCategory(level, key, value))
            } else {
                resultedList.add(createCategoryWithNestedLevels(level, key))
                // Any value that is neither an array nor an object fails this cast and aborts the
                // whole mapping.
                mapJsonObject(value as JSONObject, level + 1, resultedList)
            }
        }
    }

    private fun mapCategory(level: Int, key: String, value: JSONArray): CategoryResponse {
        val categoryList = mutableListOf<String>()
        for (i in 0 until value.length()) {
            categoryList.add(value[i].toString())
        }
        return CategoryResponse(level, key, categoryList)
    }

    private fun createCategoryWithNestedLevels(level: Int, key: String): CategoryResponse {
        return CategoryResponse(level, key, mutableListOf())
    }

    /**
     * For {"A":{"B":["x","y"]}} the result is (0,"A",[]) then (1,"B",["x","y"]); an object with no
     * keys yields an empty list.
     */
    fun map(jsonObject: JSONObject): List<CategoryResponse> {
        val resultedList = mutableListOf<CategoryResponse>()
        mapJsonObject(jsonObject, 0, resultedList)
        return resultedList
    }
}
