/*
 * Declares a suspending clear-all contract and a Template enum whose helpers match template
 * strings without regard to case.
 */
package alnolia.client.minenex.com.brand.data

interface BrandData {

    suspend fun clearAll()

    enum class Template {
        New,
        Default;

        companion object {
            /**
             * A null template counts as Default.
             */
            fun isDefault(template: String?): Boolean = template == null || template.equals(Default.name, ignoreCase = true)
            fun isNew(template: String?): Boolean = template.equals(New.name, ignoreCase = true)
        }
    }
}
