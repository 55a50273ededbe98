package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The feedback screens' shared state, scoped to the account activity: the categories picked on the
 * way to the input screen, whether the path began at accessibility, and the input's validity.
 */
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

    /** Set when the path began at the accessibility entry; the input screen then picks its success screen. */
    var isAppFeedbackAccessibility = false
        private set

    /** The categories picked so far, joined by "-": the category the feedback is sent under. */
    val title: String
        get() = joinCategories()

    fun setAccessibilityFlag(isAccessibility: Boolean) {
        isAppFeedbackAccessibility = isAccessibility
    }

    /** An entry of the main feedback menu starts the category path afresh. */
    fun selectTitle(title: String) {
        clearCategories()
        addCategory(title)
    }

    fun suggestionSelected(feedbackCategory: String) = addCategory(feedbackCategory)

    /** Back from a feedback screen drops the category that screen added. */
    fun feedbackBackPressed() {
        if (feedbackCategories.isNotEmpty()) removeLastCategory()
    }

    /** The main menu shown again: nothing picked, nothing sent. */
    fun refresh() {
        clearCategories()
        submitted = false
    }

    fun updateFeedbackText(text: String) = validateInput(text)

    fun isLoading(): LiveData<Boolean> = invalidInput

    /** Back from the input screen: its text is dropped with the category that led to it. */
    fun resetViewModel() {
        invalidInput.value = false
        feedbackBackPressed()
    }
}
