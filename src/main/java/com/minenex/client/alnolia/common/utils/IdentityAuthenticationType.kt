/*
 * Authentication kinds, each carrying a lowercase string in type.
 */
package com.minenex.client.alnolia.common.utils

enum class IdentityAuthenticationType(val type: String) {
    Login("login"),
    Gol("gol"),
    Session("session"),
    AutoLogin("autologin")
}
