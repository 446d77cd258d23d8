package br.com.cysanex.dalrolia.commons.domain

import dalrolia.RemoteConfigManager
import javax.inject.Inject

/**
 * Reads a remote config key that holds JSON as an object of the given class; null when the key is
 * missing or its JSON doesn't parse.
 */
class GetObjectFromRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: RemoteConfigManager
) {
    operator fun <T> invoke(key: String, clazz: Class<T>): T? =
        runCatching { remoteConfig.getJSONKey(key, clazz) }.getOrNull()
}
