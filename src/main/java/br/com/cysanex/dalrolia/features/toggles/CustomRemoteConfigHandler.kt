/*
 * Wraps Firebase Remote Config behind RemoteConfigManager, fetching and activating values and
 * exposing typed reads. init builds fetch settings from a one-shot cache-clear flag in preferences
 * and a cached toggle. fetchConfigs then resets two status flags, applies the settings and XML
 * defaults, and starts fetchAndActivate. On completion the flags record whether loading finished
 * and whether it succeeded, and only a successful fetch may enable realtime updates.
 * handleRefreshRemoteConfig refetches only after a finished, failed load, while
 * forceRefreshRemoteConfig refetches unconditionally.
 */
package br.com.cysanex.dalrolia.features.toggles

import dalrolia.R
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

class CustomRemoteConfigHandler @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val customSharedPreferences: PreferencesStorage
) : RemoteConfigManager {

    /**
     * Set once a fetch or realtime update has finished, whatever its outcome.
     */
    private var hasLoadedRemoteConfigs = false
    /**
     * Meaningful only when hasLoadedRemoteConfigs is true; together they let
     * handleRefreshRemoteConfig tell a finished failure from a load still in progress.
     */
    private var hasLoadedWithSuccess = false

    override fun init() {
        fetchConfigs(buildSettings())
    }

    private fun buildSettings(): FirebaseRemoteConfigSettings {
        val clearCache = customSharedPreferences.getBoolean("REMOTE_CONFIG_CLEAR_CACHE", false)
        // Removed right after reading, so a requested cache clear applies to a single init only.
        customSharedPreferences.remove("REMOTE_CONFIG_CLEAR_CACHE")
        // No fetch interval when caching is disabled or a cache clear was requested
        return if (!firebaseRemoteConfig.getBoolean("ft_core_cache_firebase") || clearCache) {
            remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        } else {
            // Fetches reuse cached values unless they are older than one hour.
            remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        }
    }

    private fun activateRealtimeUpdates() {
        // Reads the value activated by the fetch that just succeeded.
        if (firebaseRemoteConfig.getBoolean("ft_core_realtime_firebase")) {
            setupRemoteConfigLiveUpdate()
        }
    }

    private fun fetchConfigs(finalSettings: FirebaseRemoteConfigSettings) {
        // Both flags are reset before fetching so handleRefreshRemoteConfig does nothing while
        // this fetch is still in flight.
        hasLoadedWithSuccess = false
        hasLoadedRemoteConfigs = false
        firebaseRemoteConfig.setConfigSettingsAsync(finalSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { onFetchComplete(this, it) }
    }

    private fun setupRemoteConfigLiveUpdate() {
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                hasLoadedRemoteConfigs = true
                // The update is only downloaded, so activate is needed before the getters see the
                // new values.
                firebaseRemoteConfig.activate()
                    .addOnCompleteListener { onActivateComplete(this@CustomRemoteConfigHandler, it) }
            }

            private fun onActivateComplete(
                customRemoteConfigHandler: CustomRemoteConfigHandler,
                it: Task<Boolean>
            ) {
                customRemoteConfigHandler.hasLoadedWithSuccess = it.isSuccessful
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // An error counts as a finished, failed load, which makes
                // handleRefreshRemoteConfig retry.
                hasLoadedRemoteConfigs = true
                hasLoadedWithSuccess = false
            }
        })
    }

    private fun onFetchComplete(
        customRemoteConfigHandler: CustomRemoteConfigHandler,
        it: Task<Boolean>
    ) {
        customRemoteConfigHandler.hasLoadedWithSuccess = it.isSuccessful
        customRemoteConfigHandler.hasLoadedRemoteConfigs = true
        // Realtime listening is set up only after a successful fetch.
        if (it.isSuccessful) {
            customRemoteConfigHandler.activateRealtimeUpdates()
        }
    }

    override fun handleRefreshRemoteConfig() {
        // Example: after a failed fetch, loaded is true and success is false, so a zero-interval
        // fetch runs; during a fetch both are false, so nothing happens.
        if (hasLoadedRemoteConfigs &&
            !hasLoadedWithSuccess
        ) {
            val remoteConfigSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0
            }
            fetchConfigs(remoteConfigSettings)
        }
    }

    override fun forceRefreshRemoteConfig() {
        val remoteConfigSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        fetchConfigs(remoteConfigSettings)
    }

    override fun getBooleanKey(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }

    override fun getStringKey(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    override fun getLongKey(key: String): Long {
        return firebaseRemoteConfig.getLong(key)
    }

    override fun <T> getJSONKey(key: String, typeOfT: Class<T>): T {
        val jsonValue: String = firebaseRemoteConfig.getString(key)
        val gson = Gson()
        // Gson maps the JSON string stored under key onto typeOfT.
        return gson.fromJson<T>(jsonValue, typeOfT)
    }
}
