package com.minenex.client.brand

/**
 * Each subclass fixes its own view type, so an item always maps to exactly one layout.
 */
internal sealed class ListItem(val viewType: ViewType) {
  data class Title(val title: String, val pos: Int = 0): ListItem(ViewType.TYPE_TITLE)
  data class Header(val title: String, val pos: Int = 0): ListItem(ViewType.TYPE_HEADER)
  data class HeroItem(val pos: Int = 0, val brand: Brand): ListItem(ViewType.TYPE_HERO_BRAND)
  data class Item(val pos: Int = 0, val brand: Brand): ListItem(ViewType.TYPE_BRAND)
  data class Footer(val pos: Int = 0): ListItem(ViewType.TYPE_FOOTER)
}
