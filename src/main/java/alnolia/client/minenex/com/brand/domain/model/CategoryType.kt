/*
 * Names three category kinds and maps strings onto them.
 */
package alnolia.client.minenex.com.brand.domain.model

enum class CategoryType {

  POPULAR, OTHERS, FEATURED;

  companion object {
    /**
     * The name match is exact and case-sensitive, so null or text such as "popular" yields OTHERS.
     */
    fun parse(value: String?): CategoryType =
      values().firstOrNull { it.name == value } ?: OTHERS
  }
}
