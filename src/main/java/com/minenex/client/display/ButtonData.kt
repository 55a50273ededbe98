/*
 * Defines the button kinds that can travel through an Android Parcel, each a data class that
 * writes its fields in declaration order and reads them back in that same order through its own
 * Creator. Booleans are sent as an int, 1 for true and 0 for false. Strings are read back with a
 * non-null assertion. The sealed parent lets callers use an exhaustive when over its subclasses.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

sealed class ButtonData: Parcelable {
    data class GoBackButton(
        val cta: String = "Okay, Thanks",
        val outline: Boolean = false,
    ): ButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these writes must match the reads in GoBackButtonCreator, because a Parcel
         * holds values by position, not by name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(cta)
                // Any nonzero int read back counts as true, so only 0 gives outline = false.
                writeInt(if (outline) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GoBackButton> = GoBackButtonCreator()
        }

        class GoBackButtonCreator : Parcelable.Creator<GoBackButton> {
            override fun createFromParcel(parcel: Parcel): GoBackButton {
                // The !! throws NullPointerException if a null string sits at this position. The
                // "Okay, Thanks" default applies only when constructing a button in code, never on
                // unparceling.
                return GoBackButton(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<GoBackButton?> {
                // Returns an array of the requested size filled with nulls, which the framework
                // then fills.
                return arrayOfNulls(size)
            }
        }
    }

    data class HowItWorks(
        val cta: String,
        val url: String,
        val selectedTab: Int
    ): ButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as cta, url, then selectedTab, and HowItWorksCreator must read them in exactly
         * this sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(cta)
                writeString(url)
                writeInt(selectedTab)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HowItWorks> = HowItWorksCreator()
        }

        class HowItWorksCreator : Parcelable.Creator<HowItWorks> {
            override fun createFromParcel(parcel: Parcel): HowItWorks {
                // selectedTab is restored as the raw int, with no range check.
                return HowItWorks(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<HowItWorks?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShareButton(
        val cta: String,
        val shareUrl: String,
        val outline: Boolean
    ): ButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as cta, shareUrl, then outline, which matches the reads in ShareButtonCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(cta)
                writeString(shareUrl)
                writeInt(if (outline) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShareButton> = ShareButtonCreator()
        }

        class ShareButtonCreator : Parcelable.Creator<ShareButton> {
            override fun createFromParcel(parcel: Parcel): ShareButton {
                return ShareButton(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShareButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * TAndCButton() with no arguments gives "More details", a relative documents path and no
     * outline.
     */
    data class TAndCButton(
        val cta: String = "More details",
        val url: String = "/documents-api/CFC/health_and_beauty.html",
        val outline: Boolean = false
    ): ButtonData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The same cta, url, outline order is read back by TAndCButtonCreator below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(cta)
                writeString(url)
                writeInt(if (outline) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TAndCButton> = TAndCButtonCreator()
        }

        class TAndCButtonCreator : Parcelable.Creator<TAndCButton> {
            override fun createFromParcel(parcel: Parcel): TAndCButton {
                return TAndCButton(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TAndCButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
