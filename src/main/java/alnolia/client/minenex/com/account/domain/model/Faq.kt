package alnolia.client.minenex.com.account.domain.model

/** One FAQ section: its title and its questions with their answers. */
data class Faq(
    val title: String,
    val questions: List<Question>
) {
    data class Question(
        val question: String,
        val answer: String
    )
}
