/*
 * Stores string key-value pairs in an encrypted SharedPreferences file, passing both key names and
 * values through Crypto.encrypt with a salt, iv and password kept in one stored "master" entry.
 * The constructor opens the file, then loads or creates that entry, and every later call reads the
 * fields it sets. Each method wraps its work in runCatching, so failures are swallowed rather than
 * thrown.
 */
package br.com.cysanex.dalrolia.security.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.cysanex.cs.crypto.Crypto
import dalrolia.DataStorage

class EncryptedStorageHandler(context: Context) : DataStorage {

    private val key = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Passed unchanged as the last argument to every Crypto.encrypt and Crypto.decrypt call.
     */
    private val rounds = 1620
    private lateinit var encryptedSharedPreference: SharedPreferences
    private lateinit var masterKey: String
    private lateinit var salt: String
    private lateinit var iv: String
    private lateinit var password: String

    companion object {
        private const val CARREFOUR_SHARED_FILE = "carrefour"
        private const val MASTER_KEY = "master"
    }

    init {
        runCatching {
            encryptedSharedPreference = EncryptedSharedPreferences.create(
                context,
                CARREFOUR_SHARED_FILE,
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            // Must run after the preferences file is assigned. If create throws, initMasterKey
            // never runs and the lateinit fields stay unset.
            initMasterKey()
        }
    }

    // The stored master key is salt (chars 0-8) + iv (chars 8-24) + password (rest).
    private fun initMasterKey() {
        runCatching {
            masterKey = encryptedSharedPreference.getString(MASTER_KEY, "") ?: ""

            // A missing entry reads as an empty string, so a new salt, iv and password are made
            // and saved in that case.
            if (masterKey.isEmpty()) {
                salt = Crypto.AES_getRandomSalt()
                iv = Crypto.AES_getRandomIv()
                password = Crypto.AES_getRandomKey()
                masterKey = "$salt$iv$password"
                encryptedSharedPreference.edit().putString(MASTER_KEY, masterKey).apply()
            } else {
                salt = masterKey.substring(0, 8)
                // A stored value shorter than 24 characters makes substring throw, which
                // runCatching absorbs, leaving iv and password unset.
                iv = masterKey.substring(8, 24)
                password = masterKey.substring(24)
            }
        }
    }

    override fun saveData(keyName: String, value: String) {
        runCatching {
            // getData and deleteData find this entry only if Crypto.encrypt gives the same output
            // for the same key name and parameters.
            val encryptedKey = Crypto.encrypt(keyName, password, iv, salt, rounds)
            val encryptedValue = Crypto.encrypt(value, password, iv, salt, rounds)

            encryptedSharedPreference.edit().putString(encryptedKey, encryptedValue).apply()
        }
    }

    override fun getData(keyName: String): String {
        return runCatching {
            val encryptedKey = Crypto.encrypt(keyName, password, iv, salt, rounds)
            val encryptedValue = encryptedSharedPreference.getString(encryptedKey, "") ?: ""
            // An absent key reaches decrypt as an empty string. Any exception here, including one
            // from unset fields, becomes "".
            Crypto.decrypt(encryptedValue, password, iv, salt, rounds)
        }.getOrDefault("")
    }

    override fun deleteData(keyName: String) {
        runCatching {
            val encryptedKey = Crypto.encrypt(keyName, password, iv, salt, rounds)
            // With unset fields the encrypt call throws and nothing is removed.
            encryptedSharedPreference.edit().remove(encryptedKey).apply()
        }
    }
}
