/*
 * Fixed set of names that each UserType constant refers to.
 */
package alnolia.client.minenex.com.registration.presentation.model

enum class UserName {
    STEVE, KAREN, PEDRO, JIM, ERICA, SUZIE
}
