/*
 * Stores a password behind a strong biometric check and returns it after a later successful check.
 * Both flows get a cipher from FingerprintCryptoManager under one key alias, pass it to a
 * BiometricPrompt as a CryptoObject, and then use the cipher handed back on success. Saving
 * encrypts the password and writes the ciphertext and the cipher's IV as Base64 to DataStorage.
 * Reading decodes that stored IV to build the decrypt cipher, so a save must happen before a read.
 * Most failure paths wipe the stored entries, and prompt errors only report failure.
 */
package br.com.cysanex.dalrolia.features.fingerprint

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import br.com.cysanex.dalrolia.security.storage.FingerprintCryptoManager
import dalrolia.R
import dalrolia.DataStorage
import dalrolia.PasswordAuthenticator
import java.util.concurrent.Executor
import javax.crypto.Cipher

class FingerprintHandler(
    private val context: Context,
    private val encryptedStorage: DataStorage
): PasswordAuthenticator {
    private val fingerprintCryptoManager = FingerprintCryptoManager()

    /**
     * Returns true only when the device can authenticate with BIOMETRIC_STRONG, the class of
     * biometrics that can unlock a CryptoObject as both flows require.
     */
    override fun hasAvailable(): Boolean {
        val biometricManager = BiometricManager.from(context)

        val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG
        return biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun buildPromptInfo() = BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(R.string.fingerprint_title))
        .setNegativeButtonText(
            context.getString(R.string.fingerprint_negative_button_text)
        )
        .build()

    override fun authAndSavePassword(
        activity: FragmentActivity,
        password: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // When strong biometrics are unavailable this returns without calling onSuccess or
        // onFailed, so the caller gets no callback at all.
        if (!hasAvailable()) return

        // Either branch yields the main-thread executor, so the prompt callbacks run on the main
        // thread.
        val executor: Executor = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.mainExecutor
        } else {
            ContextCompat.getMainExecutor(context)
        }

        // The cipher may come back null, which is checked before the prompt is shown.
        val cipher = fingerprintCryptoManager.getCipherToEncrypt(PASSWORD_KEY)

        val callback = object : BiometricPrompt.AuthenticationCallback() {

            // Errors, including a tap on the negative button, only report failure and leave any
            // stored data in place.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                try {
                    // Only the cipher returned by the prompt has passed the biometric check, so it
                    // is used here instead of the local one.
                    result.cryptoObject?.cipher?.let {
                        savePassword(it, password)
                    } ?: run {
                        clearStoredCredentials()
                        onFailed()
                    }
                    onSuccess()
                } catch(_: Exception){
                    // Any exception while encrypting or saving wipes both entries and the key, so
                    // no half-written ciphertext and IV pair stays behind.
                    clearStoredCredentials()
                    onFailed()
                }
            }


        }
        val biometricPrompt = BiometricPrompt(activity, executor, callback)
        if(cipher != null) {
            biometricPrompt.authenticate(buildPromptInfo(), BiometricPrompt.CryptoObject(cipher))
        } else {
            clearStoredCredentials()
            onFailed()
        }
    }

    override fun authWithSavedPassword(
        activity: FragmentActivity,
        onSuccess: (String) -> Unit,
        onFailed: () -> Unit,
        onInvalidAuth: () -> Unit
    ) {
        val executor: Executor = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.mainExecutor
        } else {
            ContextCompat.getMainExecutor(context)
        }

        // This must be the IV saved by savePassword. With a different IV, decryption of the stored
        // ciphertext fails.
        val iv = Base64.decode(encryptedStorage.getData(IV_PASSWORD_KEY), Base64.DEFAULT)

        val cipher = fingerprintCryptoManager.getCipherToDecrypt(PASSWORD_KEY, iv)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                try {
                    result.cryptoObject?.cipher?.let {
                        val password = decryptPassword(it)
                        onSuccess(password)
                    } ?: run {
                        clearStoredCredentials()
                        onInvalidAuth()
                    }
                } catch (_: java.lang.Exception) {
                    // A decryption exception is reported as onInvalidAuth rather than onFailed,
                    // after wiping the stored data and the key.
                    clearStoredCredentials()
                    onInvalidAuth()
                }

            }
        }

        val biometricPrompt = BiometricPrompt(activity, executor, callback)
        if(cipher != null) {
            biometricPrompt.authenticate(buildPromptInfo(), BiometricPrompt.CryptoObject(cipher))
        } else {
            // When there is no decrypt cipher, only the two stored entries are deleted. Unlike
            // clearStoredCredentials, the key alias is kept.
            encryptedStorage.deleteData(USER_PASSWORD_KEY)
            encryptedStorage.deleteData(IV_PASSWORD_KEY)
            onInvalidAuth()
        }

    }

    private fun savePassword(cipher: Cipher, password: String) {
        val encryptPassword = fingerprintCryptoManager.encryptData(password, cipher)

        val encryptPasswordBase64 = Base64.encodeToString(encryptPassword, Base64.DEFAULT)
        // The IV is stored next to the ciphertext because authWithSavedPassword needs it to
        // rebuild the matching decrypt cipher.
        val ivBase64 = Base64.encodeToString(cipher.iv, Base64.DEFAULT)

        encryptedStorage.saveData(USER_PASSWORD_KEY, encryptPasswordBase64)
        encryptedStorage.saveData(IV_PASSWORD_KEY, ivBase64)
    }

    /**
     * Removes both storage entries and the key, so the next save starts from a fresh key.
     */
    private fun clearStoredCredentials() {
        encryptedStorage.deleteData(USER_PASSWORD_KEY)
        encryptedStorage.deleteData(IV_PASSWORD_KEY)
        fingerprintCryptoManager.removeSecretKey(PASSWORD_KEY)
    }

    /**
     * Reverses savePassword: the Base64 string is decoded back to bytes and decrypted with the
     * prompt-approved cipher.
     */
    private fun decryptPassword(cipher: Cipher): String {
        val encryptedPasswordBase64 = encryptedStorage.getData(USER_PASSWORD_KEY)
        val encryptedPassword = Base64.decode(encryptedPasswordBase64, Base64.DEFAULT)
        return fingerprintCryptoManager.decryptData(encryptedPassword, cipher)
    }

    companion object {
        /**
         * This is the key alias passed to FingerprintCryptoManager. The next two are entry names
         * in DataStorage.
         */
        private const val PASSWORD_KEY = "PASSWORD"
        private const val USER_PASSWORD_KEY = "USER_PASSWORD_KEY"
        private const val IV_PASSWORD_KEY = "IV_PASSWORD_KEY"
    }
}
