/*
 * Collects the values for a challenge entry that shows progress: identifiers, state codes, texts,
 * a ColorTheme, a ProgressBar2 and nested DetailDisplayData. Unlike StaticChallengeDisplayData it
 * is not Parcelable, and its ProgressBar2 holds Compose Color values. equals, hashCode and
 * toString are written by hand over all nine properties.
 */
package com.minenex.client.display

import androidx.compose.ui.graphics.Color
import com.minenex.client.feedback.ColorTheme

class ProgressChallengeDisplayData(
    val id: String,
    val state: Int,
    val stateIcon: Int,
    val showProgress: Boolean,
    val summary: String,
    val points: String,
    val theme: ColorTheme,
    val progressBar: ProgressBar2,
    val detailDisplayData: DetailDisplayData
): DisplayData() {

	/**
	 * percent is stored alongside the current, min and max values instead of being computed from
	 * them here. The colours are already resolved for the current light or dark theme.
	 */
	data class ProgressBar2 (
		val text: String,
		val currentValue: Long,
		val maxValue: Long,
		val minValue: Long,
		val percent: Float,
		val backgroundColor: Color,
		val highlightColor: Color,
		val progressColor: Color,
		val currentLevelIconColor: Color,
		val isInverted: Boolean
	)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProgressChallengeDisplayData) return false

		if (id != other.id) return false
		if (state != other.state) return false
		if (stateIcon != other.stateIcon) return false
		if (showProgress != other.showProgress) return false
		if (summary != other.summary) return false
		if (points != other.points) return false
		if (theme != other.theme) return false
		if (progressBar != other.progressBar) return false
		if (detailDisplayData != other.detailDisplayData) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// state and stateIcon are Ints, so they are added directly without a hashCode call; with
		// an id hash of h and state 2, the value becomes 31 * h + 2.
		result = 31 * result + state
		result = 31 * result + stateIcon
		result = 31 * result + (if (showProgress) 1 else 0)
		result = 31 * result + summary.hashCode()
		result = 31 * result + points.hashCode()
		result = 31 * result + theme.hashCode()
		// ProgressBar2 is a data class, so its hash and equality come from all ten of its fields,
		// including percent and the colours.
		result = 31 * result + progressBar.hashCode()
		result = 31 * result + detailDisplayData.hashCode()
		return result
	}

	override fun toString(): String {
		return "ProgressChallengeDisplayData(" +
				"id=$id, " +
				"state=$state, " +
				"stateIcon=$stateIcon, " +
				"showProgress=$showProgress, " +
				"summary=$summary, " +
				"points=$points, " +
				"theme=$theme, " +
				"progressBar=$progressBar, " +
				"detailDisplayData=$detailDisplayData" +
				")"
	}
}
