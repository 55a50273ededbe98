/*
 * Defines the closed set of row types a transaction list can hold; being sealed, a when over them
 * can be exhaustive without an else branch. Every row carries only preformatted strings.
 */
package alnolia.client.minenex.com.transaction.presentation.model

sealed class TransactionDisplayElement {

    class Header(
        val title: String,
        val description: String,
        val points: String,
        val transactionDate: String
    ) : TransactionDisplayElement()

    class Subtitle(
        val details: String
    ) : TransactionDisplayElement()

    class Body(
        val userName: String,
        val shoppedDate: String,
        val processedDate: String,
        val processedDateTitle: String
    ) : TransactionDisplayElement()

    class Transaction(
        val description: String,
        val points: String
    ) : TransactionDisplayElement()
}
