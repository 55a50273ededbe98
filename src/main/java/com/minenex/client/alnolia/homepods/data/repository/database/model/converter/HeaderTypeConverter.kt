/*
 * Stores a header type as its enum name and reads it back with valueOf, which throws on a name
 * that matches no constant.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.converter

import androidx.room.TypeConverter
import com.minenex.client.identity3.GenericPod

class HeaderTypeConverter {
    @TypeConverter
    fun fromType(type: GenericPod.HeaderType): String {
        return type.name
    }

    @TypeConverter
    fun toType(type: String): GenericPod.HeaderType {
        return GenericPod.HeaderType.valueOf(type)
    }
}
