/*
 * Keeps an AES-GCM key per alias in the Android Keystore, usable only after user authentication,
 * and hands out ciphers initialised with it. Both cipher getters build a fresh cipher and call
 * loadOrCreateSecretKey, which reuses the stored key or generates one. Callers then pass the
 * returned cipher to encryptData or decryptData. Decryption needs the IV that the encrypting
 * cipher used.
 */
package br.com.cysanex.dalrolia.security.storage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class FingerprintCryptoManager {

    companion object {
        /**
         * GCM authentication tag length in bits, so each ciphertext carries a 16-byte tag.
         */
        private const val PARAM_SIZE = 128
        private const val KEY_SIZE = 256
        private const val ENCRYPTION_BLOCK_MODE = "GCM"
        private const val ENCRYPTION_PADDING = "NoPadding"
        private const val ENCRYPTION_ALGORITHM = "AES"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }

    private fun createCipher(): Cipher? {
        return try {
            Cipher.getInstance(
                    "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun loadOrCreateSecretKey(alias: String): SecretKey? {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            keyStore.load(null)

            // A missing alias gives null. An entry that is not a SecretKey throws here and ends in
            // the catch, so the method returns null.
            val secretKey = keyStore.getKey(alias, null) as SecretKey?
            if (secretKey != null) {
                return secretKey
            }

            val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

            val builder =
                    KeyGenParameterSpec.Builder(alias, purposes)
                            .setBlockModes(ENCRYPTION_BLOCK_MODE)
                            .setEncryptionPaddings(ENCRYPTION_PADDING)
                            .setKeySize(KEY_SIZE)
                            .setUserAuthenticationRequired(true)

            val params = builder.build()
            val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
            keyGenerator.init(params)
            return keyGenerator.generateKey()
        } catch (e: Exception) {
            return null
        }
    }

    fun removeSecretKey(alias: String) {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            keyStore.load(null)
            keyStore.deleteEntry(alias)
        } catch (e: Throwable) {}
    }

    fun getCipherToEncrypt(alias: String): Cipher? {
        val cipher = createCipher()
        val cryptoKey = loadOrCreateSecretKey(alias)

        if (cipher == null || cryptoKey == null) {
            // Deleting here makes the next call generate a new key. Anything encrypted under the
            // old key can no longer be decrypted.
            removeSecretKey(alias)
            return null
        }

        try {
            // No IV is given here; one is chosen during init. Read it from cipher.iv and store it
            // for getCipherToDecrypt.
            cipher.init(Cipher.ENCRYPT_MODE, cryptoKey)
        } catch (e: Exception) {
            removeSecretKey(alias)
            return null
        }

        return cipher
    }

    fun getCipherToDecrypt(alias: String, iv: ByteArray): Cipher? {
        val cipher = createCipher()
        val cryptoKey = loadOrCreateSecretKey(alias)

        // A missing alias produces a new key here, so init still succeeds, but doFinal will fail
        // the tag check on older data.
        if (cipher == null || cryptoKey == null) {
            return null
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, cryptoKey, GCMParameterSpec(PARAM_SIZE, iv))
        } catch (e: Exception) {
            return null
        }

        return cipher
    }

    fun encryptData(data: String, cipher: Cipher): ByteArray {
        return cipher.doFinal(data.toByteArray(Charset.forName("UTF-8")))
    }

    fun decryptData(data: ByteArray, cipher: Cipher): String {
        // doFinal throws if the data, IV or key do not match. This method does not catch it.
        return String(cipher.doFinal(data), Charset.forName("UTF-8"))
    }
}
