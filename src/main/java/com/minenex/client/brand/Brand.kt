/*
 * Brand is a catalogue entry holding display text, image links and tag lists. Its equals and
 * hashCode look only at id, so two Brands with the same id match in sets, maps and list
 * comparisons even when every other field differs.
 */
package com.minenex.client.brand

class Brand(
  val id: String,
  val name: String,
  val title: String,
  val imageUrl: String,
  val logo: String,
  val categories: List<String>,
  val keywords: List<String>,
  val spendTypes: List<String>,
  private val featured: Boolean,
  private val isSpecial: Boolean,
  val isHero: Boolean,
  val description: String
) {

  // Brands with the same id are treated as equal
  override fun equals(other: Any?): Boolean {
    return if (other is Brand) {
      this.id == other.id
    } else {
      // Falls back to Any's reference check, which is false for any argument that is not a Brand.
      super.equals(other)
    }
  }

  // Only id is hashed, as equals compares only id
  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "$CLASS_NAME(id=$id" +
      ", name=$name" +
      ", title=$title" +
      ", imageUrl=$imageUrl" +
      ", logo=$logo" +
      ", categories=$categories" +
      ", keywords=$keywords" +
      ", spendTypes=$spendTypes" +
      ", featured=$featured" +
      ", isSpecial=$isSpecial" +
      ", isHero=$isHero" +
      ", description=$description" +
      ")"

  companion object {
    private const val CLASS_NAME: String = "Brand"
  }
}
