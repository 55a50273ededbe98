/*
 * Holds a list of ViewType items, empty by default, alongside an enum of five named kinds.
 */
package alnolia.client.minenex.com.brand.domain.model

data class Categories(val brands: List<ViewType> = ArrayList()) {
  enum class Type {
    TYPE_HEADER,
    TYPE_TITLE,
    TYPE_FOOTER,
    TYPE_BRAND,
    TYPE_PICKS
  }
}
