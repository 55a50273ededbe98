/*
 * Holds a URL and an optional error message, and compares, hashes and prints by both fields.
 */
package com.minenex.client.verify

class Verify2faDomainData(val url: String, val errorMessage: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Verify2faDomainData) return false

        if (url != other.url) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null message adds 0. For example, url "a" (hash 97) with no message gives 31 * 97 + 0
        // = 3007.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TbirdVerify2faDomainData(url=$url, errorMessage=$errorMessage)"
    }
}
