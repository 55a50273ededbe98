/*
 * Registers an in-memory security provider named AndroidKeyStore so that code asking the JCA for
 * that keystore, or for AES key generation, runs on a plain JVM. install wipes the shared key map
 * and replaces any earlier provider of that name. The JCA creates Store and Generator from the
 * class names the provider lists, and both read and write that one map. A key generated from a
 * KeyGenParameterSpec is filed under the spec's alias, where engineGetKey later finds it, so
 * install must run before the code under test asks for keys.
 */
package com.minenex.client.eligibility

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the phone's Android keystore on the test host (the JVM has none): an in-memory
 * "AndroidKeyStore" provider that holds AES keys by alias and makes them from a KeyGenParameterSpec.
 */
object AndroidKeyStoreStandIn {
    /**
     * The one map that every Store and Generator instance shares; it is concurrent because
     * separately created instances may touch it from different threads.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // Clearing first keeps keys from an earlier test out of the next one.
        keys.clear()
        // The provider of this sandbox's keys (a test class in a sandbox of its own has another copy of this object).
        Security.removeProvider(NAME)
        Security.addProvider(StandInProvider())
    }

    private const val NAME = "AndroidKeyStore"

    class StandInProvider : Provider(NAME, "1.0", "keystore stand-in for tests") {
        init {
            // The JCA instantiates these classes by name through reflection, so they need public
            // no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            // Only AES is registered; asking this provider for any other key algorithm fails with
            // NoSuchAlgorithmException.
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects can be stored; raw key bytes and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases first, so the enumeration is unaffected by later adds or removes.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * java.security.KeyStore still demands a load call before use, but nothing is read; keys
         * live only in the map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * Set only by the spec-taking engineInit; the other init forms leave the previous alias in
         * place.
         */
        private var alias = ""
        /**
         * The random passed to engineInit is ignored; key bytes always come from this
         * SecureRandom.
         */
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec that is not a KeyGenParameterSpec throws ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineGenerateKey(): SecretKey {
            // 32 random bytes make a 256-bit AES key, whatever key size was requested.
            val key = SecretKeySpec(ByteArray(32).also { random.nextBytes(it) }, "AES")
            // Filing the key under the alias lets a later keystore lookup return this same key;
            // generating again with the same alias replaces it.
            keys[alias] = key
            return key
        }
    }
}
