/*
 * Models the typed rows of the transaction list. Each ViewType subclass pairs a position with a
 * Type constant. Item and NewItem rows carry a Transaction, and Date rows carry a date string.
 */
package alnolia.client.minenex.com.transaction.domain.model

data class TransactionGroup(val offers: MutableList<ViewType> = mutableListOf()) {
    enum class Type {
        TYPE_HEADER,
        TYPE_DATE,
        TYPE_LOADING,
        TYPE_TRANSACTION,
        TYPE_NEW_TRANSACTION,
        TYPE_ERROR,
        TYPE_DELAYED
    }

    /**
     * Each subclass passes its pos as position and sets its own type, so callers can branch on
     * type without checking the subclass.
     */
    sealed class ViewType(val position: Int, val type: Type) {
        data class Header(
            val pos: Int
        ) : ViewType(pos, Type.TYPE_HEADER)

        data class Date(
            val pos: Int,
            val date: String
        ) : ViewType(pos, Type.TYPE_DATE)

        data class Item(
            val pos: Int,
            val transaction: Transaction
        ) : ViewType(pos, Type.TYPE_TRANSACTION)

        data class NewItem(
            val pos: Int,
            val transaction: Transaction
        ) : ViewType(pos, Type.TYPE_NEW_TRANSACTION)

        data class Loading(val pos: Int) : ViewType(pos, Type.TYPE_LOADING)

        data class Error(val pos: Int) : ViewType(pos, Type.TYPE_ERROR)

        data class Delayed(val pos: Int) : ViewType(pos, Type.TYPE_DELAYED)
    }
}
