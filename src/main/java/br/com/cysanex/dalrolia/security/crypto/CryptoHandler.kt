/*
 * Holds one key, IV and salt per instance, made once when the instance is built, and passes the
 * same three to every getEncryptedStr and getDecryptedStr call. Both calls on one instance
 * therefore share the same parameters and round count. getKeys hands all three to
 * Crypto.RSA_encrypt with the configured cryptoKey. getEncryptedStrRsa instead encrypts with a
 * caller-given public key.
 */
package br.com.cysanex.dalrolia.security.crypto

import android.util.Base64
import br.com.cysanex.cs.crypto.Crypto
import dalrolia.AppConfig
import javax.inject.Inject
import java.io.IOException
import java.security.KeyFactory
import javax.crypto.Cipher
import java.security.spec.X509EncodedKeySpec

class CryptoHandler @Inject constructor(
    private val csfConfig: AppConfig
) {
    // Rounds for encryption algorithms
    private val rounds = 1620
    // Key for encryption algorithms
    private val password = Crypto.AES_getRandomKey()
    // IV
    private val iv = Crypto.AES_getRandomIv()
    // Salt
    private val salt = Crypto.AES_getRandomSalt()

    /**
     * The parameters are joined in the order salt, IV, key, so whoever splits the result must use
     * this order.
     */
    @Throws(IOException::class)
    fun getKeys(): String =
        Crypto.RSA_encrypt(
            salt + iv + password,
            csfConfig.cryptoKey
        ).toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8)

    @Throws(IOException::class)
    fun getEncryptedStr(plainText: String): String {
        return Crypto.encrypt(plainText,password, iv, salt, rounds)
    }

    @Throws(IOException::class)
    fun getDecryptedStr(encrypted: String?): String? {
        return Crypto.decrypt(encrypted,password, iv, salt, rounds)
    }

    @Throws(IOException::class)
    fun getEncryptedStrRsa(publicKeyBase64: String, data:String): String {
        // The key must be Base64 with no line wrapping, holding X.509-encoded bytes; bad input
        // makes decode or generatePublic throw.
        val x509KeySpec =
            X509EncodedKeySpec(publicKeyBase64.decodeToBase64)
        val publicKey =
            keyFactoryInstance.generatePublic(x509KeySpec)

        val cipher = cipherInstance

        cipher.init(
            Cipher.ENCRYPT_MODE, publicKey
        )

        // PKCS#1 padding limits the data to the key size minus 11 bytes, e.g. 245 bytes for a
        // 2048-bit key; longer data makes doFinal throw.
        return Base64.encodeToString(
            cipher.doFinal(data.toByteArray(Charsets.UTF_8)),
            Base64.NO_WRAP
        )
    }

    private val keyFactoryInstance: KeyFactory
        get() {
            return KeyFactory.getInstance(RSA_ENCRYPT_ALGORITHM)
        }

    /**
     * Each access builds a new Cipher, so calls never share cipher state.
     */
    private val cipherInstance: Cipher
        get() {
            return Cipher.getInstance(RSA_ENCRYPT_TRANSFORMATION)
        }

    private val String.decodeToBase64: ByteArray
        get() {
            return Base64.decode(this, Base64.NO_WRAP)
        }
    
    companion object {
        private const val RSA_ENCRYPT_ALGORITHM = "RSA"
        private const val RSA_ENCRYPT_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }
}
