/*
 * Holds a challenge entry that has no progress display, and moves it across Parcels. writeToParcel
 * writes the id, state, stateIcon, summary, points and the theme's enum name, then the nested
 * DetailDisplayData inline. StaticChallengeDisplayDataCreator reads them back in that same order.
 * Equality and hashing cover all seven properties.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.feedback.ColorTheme

class StaticChallengeDisplayData(
	val id: String,
	val state: Int,
	val stateIcon: Int,
	val summary: String,
	val points: String,
	val theme: ColorTheme,
	val detailDisplayData: DetailDisplayData
): DisplayData(), Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeInt(state)
		out.writeInt(stateIcon)
		out.writeString(summary)
		out.writeString(points)
		// The theme is stored by its enum name and restored with valueOf. Renaming a ColorTheme
		// constant therefore breaks reading parcels written before the rename, and valueOf throws
		// IllegalArgumentException for an unknown name.
		out.writeString(theme.name)
		// The details are written inline with no class header, so the reader must call
		// DetailDisplayData.CREATOR directly at this same position instead of using
		// readParcelable.
		detailDisplayData.writeToParcel(out, flags)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StaticChallengeDisplayData) return false

		if (id != other.id) return false
		if (state != other.state) return false
		if (stateIcon != other.stateIcon) return false
		if (summary != other.summary) return false
		if (points != other.points) return false
		if (theme != other.theme) return false
		if (detailDisplayData != other.detailDisplayData) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + state
		result = 31 * result + stateIcon
		result = 31 * result + summary.hashCode()
		result = 31 * result + points.hashCode()
		result = 31 * result + theme.hashCode()
		result = 31 * result + detailDisplayData.hashCode()
		return result
	}

	override fun toString(): String {
		return "StaticChallengeDisplayData(" +
                "id=$id, " +
                "state=$state, " +
                "stateIcon=$stateIcon, " +
                "summary=$summary, " +
                "points=$points, " +
                "theme=$theme, " +
                "detailDisplayData=$detailDisplayData" +
                ")"
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StaticChallengeDisplayData> = StaticChallengeDisplayDataCreator()
	}

	class StaticChallengeDisplayDataCreator : Parcelable.Creator<StaticChallengeDisplayData> {
		override fun createFromParcel(inParcel: Parcel): StaticChallengeDisplayData {
			// Arguments are evaluated left to right, so the reads run in the same sequence as the
			// writes. Swapping the two readInt lines would silently swap state and stateIcon.
			return StaticChallengeDisplayData(
				inParcel.readString()!!,
				inParcel.readInt(),
				inParcel.readInt(),
				inParcel.readString()!!,
				inParcel.readString()!!,
				ColorTheme.valueOf(inParcel.readString()!!),
				DetailDisplayData.CREATOR.createFromParcel(inParcel)!!
			)
		}

		override fun newArray(size: Int): Array<StaticChallengeDisplayData?> {
			return arrayOfNulls(size)
		}
	}

}
