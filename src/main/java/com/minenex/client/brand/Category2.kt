/*
 * Category2 is a plain value for a category entry whose equals and hashCode cover all five fields,
 * with a null imageUrl hashing as 0.
 */
package com.minenex.client.brand

class Category2(
  val key: String,
  val name: String,
  val isFeatured: Boolean,
  val isPopular: Boolean,
  val imageUrl: String?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Category2) return false
    if (this.key != other.key) return false
    if (this.name != other.name) return false
    if (this.isFeatured != other.isFeatured) return false
    if (this.isPopular != other.isPopular) return false
    if (this.imageUrl != other.imageUrl) return false
    return true
  }

  /**
   * Example: with both flags true and imageUrl null, the last three steps add 1, 1 and 0, each
   * after multiplying the running result by 31.
   */
  override fun hashCode(): Int {
    var result = 0
    result += key.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (if (isFeatured) 1 else 0)
    result = 31 * result + (if (isPopular) 1 else 0)
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "$CLASS_NAME(key=$key" +
      ", name=$name" +
      ", isFeatured=$isFeatured" +
      ", isPopular=$isPopular" +
      ", imageUrl=$imageUrl" +
      ")"

  companion object {
    /**
     * toString labels instances Category, not Category2, so logs show that name.
     */
    private const val CLASS_NAME: String = "Category"
  }
}
