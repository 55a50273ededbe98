/*
 * Holds one transaction as display-ready strings, plus its list of itemized detail lines.
 */
package alnolia.client.minenex.com.transaction.domain.model

data class Transaction(
    val ref: String,
    val processedDateTitle: String,
    val processedDate: String,
    val transactionDate: String,
    val description: String,
    val title: String,
    val detailsText: String,
    val points: String,
    val detailsList: List<Details>
) {

    override fun equals(other: Any?): Boolean {
        // Equality depends on ref alone, so two transactions with the same ref but different
        // fields are equal. Otherwise it falls back to reference identity.
        if (other is Transaction && other.ref == ref) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Only ref is hashed, as equals compares only ref.
        return ref.hashCode()
    }

    data class Details(
        val description: String,
        val points: String
    )
}
