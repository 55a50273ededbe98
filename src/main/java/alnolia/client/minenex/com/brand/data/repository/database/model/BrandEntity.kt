package alnolia.client.minenex.com.brand.data.repository.database.model

/**
 * Every field is non-null. BrandEntityMapper.map fills missing response values with empty strings,
 * empty lists, false or "Default".
 */
data class BrandEntity(
    val brandDetailsKey: String,
    val name: String,
    val title: String,
    val logoImageUrl: String,
    val detailImageUrl: String,
    val categories: List<String>,
    val keywords: List<String>,
    val spendTypes: List<String>,
    val isFeatured: Boolean,
    val template: String,
    val isHero: Boolean,
    val description: String
) {

  // Brands are considered equal when their brandDetailsKey matches
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is BrandEntity -> {
        other.brandDetailsKey == brandDetailsKey
      }
      else -> {
        // Any other type, including null, compares unequal because the base check is identity.
        super.equals(other)
      }
    }
  }

  override fun hashCode(): Int {
    // Only brandDetailsKey is hashed, as equals compares only brandDetailsKey.
    return brandDetailsKey.hashCode()
  }
}
