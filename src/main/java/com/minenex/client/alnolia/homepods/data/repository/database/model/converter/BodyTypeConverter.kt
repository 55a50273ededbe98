/*
 * Room type converters that write enums as their constant names and a string list as JSON text,
 * then rebuild them on read. Pod state and tracker type fall back to fixed defaults when the
 * stored text matches no constant. Body type has no fallback.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minenex.client.identity3.GenericPod
import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import java.lang.reflect.Type

class BodyTypeConverter {
    @TypeConverter
    fun fromPodType(type: GenericPod.BodyType): String {
        return type.name
    }

    @TypeConverter
    fun toPodType(type: String): GenericPod.BodyType {
        // valueOf throws IllegalArgumentException for a name that matches no constant, so an
        // unknown stored body type makes the read fail.
        return GenericPod.BodyType.valueOf(type)
    }

    @TypeConverter
    fun toDomainTheme(domainTheme: ColorTheme?): String? {
        return domainTheme?.name
    }

    @TypeConverter
    fun fromDomainTheme(domainTheme: String?): ColorTheme? {
        return ColorTheme.fromValue(domainTheme)
    }

    @TypeConverter
    fun toPodState(podState: PodState): String {
        return podState.name
    }

    @TypeConverter
    fun fromPodState(podState: String): PodState {
        return try {
            PodState.valueOf(podState)
        } catch (e: IllegalArgumentException) {
            // A stored name that matches no constant reads back as DONT_SHOW instead of throwing.
            PodState.DONT_SHOW
        }
    }

    @TypeConverter
    fun toTrackerType(trackerType: TrackerType?): String? = trackerType?.name

    @TypeConverter
    fun fromTrackerType(trackerType: String?): TrackerType {
        // A null column and an unknown name both map to BADGE, so this result is never null.
        return if (trackerType == null) TrackerType.BADGE
        else
            try {
                TrackerType.valueOf(trackerType)
            } catch (ex: IllegalArgumentException) {
                TrackerType.BADGE
            }
    }

    @TypeConverter
    fun toSubtitleStyles(style: List<String>?): String {
        // Gson writes a null list as the text null and a list of "a" and "b" as ["a","b"].
        return Gson().toJson(style)
    }

    @TypeConverter
    fun fromSubtitleStyles(value: String): List<String> {
        // The TypeToken subclass keeps the List<String> element type so that Gson can rebuild the
        // list.
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, TypeToken.get(listType)) as List<String>
    }
}
