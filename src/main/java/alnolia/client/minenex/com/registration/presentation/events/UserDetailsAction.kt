/*
 * Groups five user-detail strings into one UiAction; dateOfBirth is kept as a plain String, so
 * nothing here checks its format.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class UserDetailsAction(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val memorableName: String
) : UiAction()
