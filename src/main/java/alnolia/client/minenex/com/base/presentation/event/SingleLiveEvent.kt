package alnolia.client.minenex.com.base.presentation.event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class SingleLiveEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Marked before returning, so only the first caller gets the content; every later call
            // returns null.
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
