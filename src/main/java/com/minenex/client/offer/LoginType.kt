/*
 * Lists four login kinds, each paired with a lowercase key string.
 */
package com.minenex.client.offer

enum class LoginType(
    val key: String
) {

    Login("login"),
    Gol("gol"),
    Session("session"),
    AutoLogin("autologin");
}
