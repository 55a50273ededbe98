/*
 * Holds everything one detail screen shows and converts it to and from an Android Parcel.
 * writeToParcel writes every field in a fixed order, and the CREATOR companion reads them back in
 * exactly that order, so the two must always change together. Enums cross as their constant names
 * and booleans as 1 or 0 Ints. The nested progress bar is written inline by its own writeToParcel.
 * Each call to action follows a leading count and goes through writeParcelable.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.challenge.ChallengeUiType
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.DetailState
import com.minenex.client.ui.CtaDisplayData

data class DetailDisplayData(
    val id: String,
    val theme: ColorTheme,
    val state: DetailState,
    val stateIcon: Int,
    val header: String,
    val title: String?,
    val image: String,
    val imageAltText: String?,
    val subtitle: String?,
    val description: String?,
    val progressText: String?,
    val displayType: ChallengeUiType?,
    val progressBarDisplayData: ProgressBarDisplayData,
    val ctas: List<CtaDisplayData>,
    val promptTitle: String,
    val promptDescription: String
) : Parcelable {

    /**
     * All defaults are zero or false, so a no-argument instance is a hidden, empty bar. Colours
     * are colour ints, one set for the light theme and one for the dark.
     */
    data class ProgressBarDisplayData(
        val percentage: Float = 0f,
        val isInverted: Boolean = false,
        val lightFillColor: Int = 0,
        val lightHighlightColor: Int = 0,
        val lightBackgroundColor: Int = 0,
        val lightIconColor: Int = 0,
        val lightTextColor: Int = 0,
        val darkBackgroundColor: Int = 0,
        val darkHighlightColor: Int = 0,
        val darkFillColor: Int = 0,
        val darkIconColor: Int = 0,
        val darkTextColor: Int = 0,
        val isVisible: Boolean = false
    ) : Parcelable {
        /**
         * Zero declares that the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes one Float and then twelve Ints, in the same order as the constructor parameters,
         * with both booleans turned into 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(percentage)
            dest.writeInt(if (isInverted) 1 else 0)
            dest.writeInt(lightFillColor)
            dest.writeInt(lightHighlightColor)
            dest.writeInt(lightBackgroundColor)
            dest.writeInt(lightIconColor)
            dest.writeInt(lightTextColor)
            dest.writeInt(darkBackgroundColor)
            dest.writeInt(darkHighlightColor)
            dest.writeInt(darkFillColor)
            dest.writeInt(darkIconColor)
            dest.writeInt(darkTextColor)
            dest.writeInt(if (isVisible) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ProgressBarDisplayData> {
            override fun createFromParcel(source: Parcel): ProgressBarDisplayData {
                // The reads are positional: each readInt fills the next constructor parameter, so
                // the write order above must keep matching the parameter order. Swapping two
                // colours would still compile and would silently mix them up. Any nonzero Int
                // reads back as true.
                return ProgressBarDisplayData(
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProgressBarDisplayData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Required and nullable strings both go through writeString, which accepts null; only the
     * reader decides which fields may come back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Enums are written by constant name, so on read a name with no matching constant makes
        // enumValueOf throw.
        dest.writeString(theme.name)
        dest.writeString(state.name)
        dest.writeInt(stateIcon)
        dest.writeString(header)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(imageAltText)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(progressText)
        // A presence flag precedes the optional enum name.
        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayType.name)
        }
        // Written inline with no class name, so the reader must call
        // ProgressBarDisplayData.createFromParcel at exactly this point in the stream.
        progressBarDisplayData.writeToParcel(dest, flags)
        // The count comes first, then each entry via writeParcelable, which also records the
        // entry's class; for example, two ctas write 2 followed by two tagged entries.
        dest.writeInt(ctas.size)
        ctas.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(promptTitle)
        dest.writeString(promptDescription)
    }

    companion object CREATOR : Parcelable.Creator<DetailDisplayData> {
        override fun createFromParcel(source: Parcel): DetailDisplayData {
            // Each !! turns a null in a non-null slot into a NullPointerException instead of
            // building a half-empty object.
            val id = source.readString()!!
            val theme = enumValueOf<ColorTheme>(source.readString()!!)
            val state = enumValueOf<DetailState>(source.readString()!!)
            val stateIcon = source.readInt()
            val header = source.readString()!!
            val title = source.readString()
            val image = source.readString()!!
            val imageAltText = source.readString()
            val subtitle = source.readString()
            val description = source.readString()
            val progressText = source.readString()
            // A 0 flag yields null and consumes no string; a 1 flag means the next string is a
            // ChallengeUiType name.
            val displayType = if (source.readInt() == 0) {
                null
            } else {
                enumValueOf<ChallengeUiType>(source.readString()!!)
            }
            val progressBar = ProgressBarDisplayData.createFromParcel(source)
            // Builds a list of the counted length, loading each entry with this class's loader so
            // CtaDisplayData can be resolved. readParcelable returns a nullable type, which is why
            // the result is cast.
            @Suppress("UNCHECKED_CAST")
            val ctas = MutableList(source.readInt()) { source.readParcelable<CtaDisplayData>(
                DetailDisplayData::class.java.classLoader
            ) } as List<CtaDisplayData>
            // The two prompt strings come last, mirroring their place at the end of writeToParcel.
            val promptTitle = source.readString()!!
            val promptDescription = source.readString()!!
            return DetailDisplayData(
                id,
                theme,
                state,
                stateIcon,
                header,
                title,
                image,
                imageAltText,
                subtitle,
                description,
                progressText,
                displayType,
                progressBar,
                ctas,
                promptTitle,
                promptDescription
            )
        }

        override fun newArray(size: Int): Array<DetailDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
