/*
 * A UiAction data class carrying one first-name string, so equality compares that value.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class FirstNameAction(
    val firstName: String
) : UiAction()
