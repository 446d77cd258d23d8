package br.com.cysanex.dalrolia.security.network.audit.info

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import br.com.cysanex.dalrolia.core.audit.UserAuditData
import dalrolia.PreferencesStorage
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the audit data sent with every request: the device fingerprint and the connection and
 * location that BaseActivity refreshes each time a screen starts.
 */
@Singleton
class AuditInfoHandler @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val contentResolver: ContentResolver
) {

    var userAuditData: UserAuditData = UserAuditData()

    /**
     * Read once and kept in preferences, so the device keeps the same fingerprint; built from
     * ANDROID_ID, or a random id when that can't be read.
     */
    val hardwareFingerprint: String
        get() {
            val stored = customSharedPreferences.getString(HARDWARE_FINGERPRINT_KEY, "")
            if (stored.isNotEmpty()) return stored
            val fingerprint = readAndroidId().ifEmpty { UUID.randomUUID().toString() }
            customSharedPreferences.putString(HARDWARE_FINGERPRINT_KEY, fingerprint)
            return fingerprint
        }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String =
        runCatching { Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) }.getOrNull().orEmpty()

    companion object {
        private const val HARDWARE_FINGERPRINT_KEY = "HARDWARE_FINGERPRINT_KEY"
    }
}
