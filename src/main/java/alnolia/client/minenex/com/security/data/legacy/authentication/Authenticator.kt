/*
 * init prepares a cipher for a mode, and encrypt and decrypt then use it.
 */
package alnolia.client.minenex.com.security.data.legacy.authentication

import javax.crypto.Cipher

interface Authenticator {
    fun init(mode: Int): Cipher?
    fun encrypt(strToEncrypt: String): String?
    fun decrypt(strToDecrypt: String): String?
}
