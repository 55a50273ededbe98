/*
 * Defines the kinds of element an intro screen is built from: heading text, paragraph text, an
 * image URL with its accessibility text, and a button label. The sealed parent has no CREATOR of
 * its own, and each subclass implements Parcelable with its own CREATOR. A mixed list can
 * therefore be restored with writeParcelable and readParcelable, which store the concrete class
 * name and look up that class's CREATOR. None of the subclasses is a data class, so two elements
 * with equal text compare unequal unless they are the same instance.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * UI model elements for rendering the Intro screen.
 */
sealed class IntroDisplayElement : Parcelable {

    /**
     * Holds heading text; its parcel form is one string, and reading a null there throws from the
     * !!.
     */
    class IntroTitleDisplayData(val text: String) : IntroDisplayElement() {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroTitleDisplayData> = object : Parcelable.Creator<IntroTitleDisplayData> {
                override fun createFromParcel(parcel: Parcel): IntroTitleDisplayData {
                    return IntroTitleDisplayData(parcel)
                }

                override fun newArray(size: Int): Array<IntroTitleDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has the same parcel layout as the title element, a single string; the two are told apart
     * only by the class name that writeParcelable stores ahead of the data.
     */
    class IntroParagraphDisplayData(val text: String) : IntroDisplayElement() {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroParagraphDisplayData> =
                object : Parcelable.Creator<IntroParagraphDisplayData> {
                    override fun createFromParcel(parcel: Parcel): IntroParagraphDisplayData {
                        return IntroParagraphDisplayData(parcel)
                    }

                    override fun newArray(size: Int): Array<IntroParagraphDisplayData?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    class IntroImageDisplayData(
        val url: String,
        val accessibility: String
    ) : IntroDisplayElement() {
        /**
         * Both fields are strings, so this read order must mirror writeToParcel, url first and
         * accessibility second; swapping one side would silently exchange the values instead of
         * failing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(accessibility)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroImageDisplayData> = object : Parcelable.Creator<IntroImageDisplayData> {
                override fun createFromParcel(parcel: Parcel): IntroImageDisplayData {
                    return IntroImageDisplayData(parcel)
                }

                override fun newArray(size: Int): Array<IntroImageDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries just the button label string, parcelled as a single string like the text elements.
     */
    class IntroButtonDisplayData(val cta: String) : IntroDisplayElement() {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cta)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroButtonDisplayData> = object : Parcelable.Creator<IntroButtonDisplayData> {
                override fun createFromParcel(parcel: Parcel): IntroButtonDisplayData {
                    return IntroButtonDisplayData(parcel)
                }

                override fun newArray(size: Int): Array<IntroButtonDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
