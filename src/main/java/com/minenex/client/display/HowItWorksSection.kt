/*
 * Describes one how-it-works section: a type, a title and a list of entries, each with a title,
 * description, bullet point and highlight flag. Both the section and its entries convert to and
 * from a Parcel. The section writes its type by name, then its title, then the entry count, then
 * each entry inline without a class tag. Reading reverses this order exactly.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

data class HowItWorksSection(
    val type: HowItWorksSectionType,
    val title: String,
    val data: List<HowItWorksSectionData>
) : Parcelable {

    data class HowItWorksSectionData(
        val title: String,
        val description: String,
        val bulletPoint: String,
        val isHighlighted: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(bulletPoint)
            // The boolean is stored as 1 or 0, and on read any nonzero Int becomes true.
            dest.writeInt(if (isHighlighted) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<HowItWorksSectionData> {
            override fun createFromParcel(source: Parcel): HowItWorksSectionData {
                // Reads must follow the write order: title, description, bulletPoint, flag. !!
                // throws if a string comes back null.
                val title = source.readString()!!
                val description = source.readString()!!
                val bulletPoint = source.readString()!!
                val highlighted = source.readInt() != 0
                return HowItWorksSectionData(title, description, bulletPoint, highlighted)
            }

            override fun newArray(size: Int): Array<HowItWorksSectionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum crosses as its constant name; if no HowItWorksSectionType constant has that
        // name, enumValueOf throws on read.
        dest.writeString(type.name)
        dest.writeString(title)
        // The entry count must come before the entries because they carry no terminator; the
        // reader uses it to know how many entries to rebuild.
        dest.writeInt(data.size)
        data.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksSection> {
        override fun createFromParcel(source: Parcel): HowItWorksSection {
            val type = enumValueOf<HowItWorksSectionType>(source.readString()!!)
            val title = source.readString()!!
            // For example, a count of 3 makes three consecutive createFromParcel calls, each
            // consuming three strings and one Int.
            val data = MutableList(source.readInt()) {
                HowItWorksSectionData.createFromParcel(source)
            }
            return HowItWorksSection(type, title, data)
        }

        override fun newArray(size: Int): Array<HowItWorksSection?> {
            return arrayOfNulls(size)
        }
    }
}
