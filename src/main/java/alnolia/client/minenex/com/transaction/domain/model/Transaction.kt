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

    /**
     * Two transactions with the same ref are equal even if every other field differs. Otherwise
     * this falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Transaction && other.ref == ref) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = ref.hashCode()
        result = 31 * result + processedDateTitle.hashCode()
        result = 31 * result + processedDate.hashCode()
        result = 31 * result + transactionDate.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + detailsList.hashCode()
        return result
    }

    data class Details(
        val description: String,
        val points: String
    )
}
