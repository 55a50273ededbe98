/*
 * Pairs an icon URL with an Int colour and gives the pair value equality. The hash is 31 * url
 * hash + colour, so URL "a" (hash 97) with colour 5 hashes to 3012.
 */
package com.minenex.client.display2

public class SkinnyIcon(public val iconUrl: String, public val iconColor: Int) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SkinnyIcon) return false
    if (iconUrl != other.iconUrl) return false
    return iconColor == other.iconColor
  }

  override fun hashCode(): Int {
    var result = iconUrl.hashCode()
    result = 31 * result + iconColor
    return result
  }

  override fun toString(): String = "SkinnyIcon(iconUrl=$iconUrl, iconColor=$iconColor)"
}
