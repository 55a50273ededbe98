/*
 * Lists transaction kinds and maps a text name onto one of them.
 */
package alnolia.client.minenex.com.transaction.data.repository.type

enum class TransactionType {
    CREDIT,
    REDEEM,
    GOODWILL,
    NORMAL,
    BASERATE,
    BONUS;

    companion object {
        /**
         * valueOf matches names exactly and case-sensitively, so "credit" or any unknown text
         * falls back to NORMAL.
         */
        fun parse(type: String): TransactionType {
            return try {
                valueOf(type)
            } catch (e: Exception) {
                NORMAL
            }
        }
    }
}
