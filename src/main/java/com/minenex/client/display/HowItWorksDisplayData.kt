/*
 * Holds a how-it-works overlay: a title, tab titles, nested groups of arbitrary Parcelable
 * elements, and a list of sections, and converts all of it to and from a Parcel. Elements are
 * written with their class so that any Parcelable can be rebuilt. Sections are written inline
 * through HowItWorksSection's own methods. The reader must follow the writer's order exactly.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

data class HowItWorksDisplayData(
    val title: String,
    val overlayTabTitles: List<String>,
    val elements: List<List<Parcelable>>,
    val sections: List<HowItWorksSection>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(overlayTabTitles)
        dest.writeInt(elements.size)
        // Each inner list is preceded by its own size; for example, [[a, b], [c]] writes 2, then
        // 2, a, b, then 1, c.
        elements.forEach { list ->
            dest.writeInt(list.size)
            list.forEach { element ->
                dest.writeParcelable(element, flags)
            }
        }
        dest.writeInt(sections.size)
        sections.forEach { section ->
            section.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksDisplayData> {
        override fun createFromParcel(source: Parcel): HowItWorksDisplayData {
            val title = source.readString()!!
            val overlayList = source.createStringArrayList()!!
            @Suppress("UNCHECKED_CAST")
            val elements = MutableList(source.readInt()) {
                MutableList(source.readInt()) {
                    source.readParcelable<Parcelable>(HowItWorksDisplayData::class.java.classLoader)
                }
            } as List<List<Parcelable>>
            // Sections carry no class tag, so they are rebuilt directly with
            // HowItWorksSection.createFromParcel.
            val sections = MutableList(source.readInt()) {
                HowItWorksSection.createFromParcel(source)
            }
            return HowItWorksDisplayData(title, overlayList, elements, sections)
        }

        override fun newArray(size: Int): Array<HowItWorksDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
