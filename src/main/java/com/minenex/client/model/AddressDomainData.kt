/*
 * Holds one parcelable postal address: its display lines, reference numbers and parts.
 */
package com.minenex.client.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDomainData(
    val lines: List<String>,
    val uprn: String?,
    val udprn: String?,
    val duns: String?,
    val umrrn: String?,
    val gbgurn: String?,
    val street: String?,
    val town: String?,
    var postCode: String?,
    val subBuilding: String?,
    val buildingNumber: String?,
    val buildingName: String?,
    val stateRegion: String?
) : Parcelable {

    /**
     * Puts newlines only between lines, so ["1 High St", "Town"] gives "1 High St\nTown" and an
     * empty list gives "".
     */
    fun joinLines(): String {
        val builder = StringBuilder()
        lines.forEachIndexed { index, line ->
            builder.append(line)
            if (index < lines.size - 1) builder.append("\n")
        }
        return builder.toString()
    }
}
