/*
 * Kinds of user, with a parser that falls back to NEW.
 */
package com.minenex.client.alnolia.common.domain

enum class UserType {
    NEW, ANALOG, GHOST, GOL_NEW, GOL_ANALOG, GOL_GHOST;

    companion object {
        fun parse(next: String) = try {
            // valueOf is exact and case sensitive, so "ghost" gives NEW.
            valueOf(next)
        } catch (e: Exception) {
            NEW
        }
    }
}
