package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {

    companion object {
        private val emailPattern: Regex = Patterns.EMAIL_ADDRESS.toString().toRegex()
        private val postcodePattern: Regex = "[a-zA-Z]{1,2}\\d[a-zA-Z\\d]? ?\\d[a-zA-Z]{2}".toRegex()
        /**
         * Matches 10 to 12 digits, each optionally followed by one whitespace character, with an
         * optional leading plus.
         */
        private val phonePattern: Regex = "\\+?(?:\\d\\s?){10,12}".toRegex()
    }
    enum class ActivityType {
        READING, NAVIGATING, WATCHING, DOING
    }

    var activityType: ActivityType? = null
    val invalidInput: MutableLiveData<Boolean> = MutableLiveData()

    private val feedbackCategories = mutableListOf<String>()

    fun addCategory(feedbackCategory: String) {
        feedbackCategories.add(feedbackCategory)
    }

    fun clearCategories() {
        feedbackCategories.clear()
    }

    fun joinCategories(): String {
        // For example, "a" and "b" join to "a-b".
        return feedbackCategories.joinToString("-").trim()
    }

    // Input counts as invalid when it is too short or looks like personal data
    fun validateInput(text: String) {
        val trimmedString = text.trim()
        // Each pattern must match the whole trimmed text, so an email inside a longer sentence is
        // not caught. The digit string is checked as a substring.
        invalidInput.postValue(trimmedString.length < 4 || emailPattern.matches(trimmedString) || postcodePattern.matches(trimmedString) || trimmedString.contains("98263000") || phonePattern.matches(trimmedString))
    }

    fun removeLastCategory() {
        // Throws on an empty list, so this needs at least one category added first.
        feedbackCategories.removeLast()
    }

    var submitted = false
}
