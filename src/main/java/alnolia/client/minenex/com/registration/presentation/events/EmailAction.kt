/*
 * A UiAction data class that pairs an email string with its opt-in flag.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class EmailAction(
    val email: String,
    val optedInToEmail: Boolean
) : UiAction()
