/*
 * Models the rows of a brand list as one sealed hierarchy: each subclass fixes its ViewType
 * through the superclass constructor and carries a pos that defaults to 0.
 */
package com.minenex.client.brand

sealed class ListItem(val viewType: ViewType) {
  data class TitleItem(val title: String, val pos: Int = 0): ListItem(ViewType.TYPE_TITLE)
  data class HeaderItem(val title: String, val pos: Int = 0): ListItem(ViewType.TYPE_HEADER)
  /**
   * HeroBrandItem and BrandItem hold the same data and differ only in their view type.
   */
  data class HeroBrandItem(val brand: Brand, val pos: Int = 0): ListItem(ViewType.TYPE_HERO_BRAND)
  data class BrandItem(val brand: Brand, val pos: Int = 0): ListItem(ViewType.TYPE_BRAND)
  data class FooterItem(val pos: Int = 0): ListItem(ViewType.TYPE_FOOTER)
}

/** The brand list's row kinds; BrandAdapter picks a layout by ordinal. */
enum class ViewType { TYPE_HEADER, TYPE_TITLE, TYPE_FOOTER, TYPE_BRAND, TYPE_HERO_BRAND }
