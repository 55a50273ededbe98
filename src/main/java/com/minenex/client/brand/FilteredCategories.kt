/*
 * Pairs a name with Brands. The ArrayList is exposed as a read-only List view of the same
 * instance, and equality compares the lists element by element using Brand's id-only equals.
 */
package com.minenex.client.brand

class FilteredCategories(
  val name: String,
  brands: ArrayList<Brand>
) {

  val brands: List<Brand> = brands

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilteredCategories) return false
    if (this.name != other.name) return false
    if (this.brands != other.brands) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result += name.hashCode()
    result = 31 * result + brands.hashCode()
    return result
  }

  override fun toString(): String = "$CLASS_NAME(name=$name" +
      ", brands=$brands" +
      ")"

  companion object {
    private const val CLASS_NAME: String = "FilteredCategories"
  }
}
