/*
 * Typed reads of remote config keys plus init and two refresh paths; JSON reads return a nullable
 * value.
 */
package dalrolia

interface RemoteConfigManager {
    fun init()
    fun getStringKey(key: String): String
    fun getBooleanKey(key: String): Boolean
    fun getLongKey(key: String): Long
    fun <T> getJSONKey(key: String, clazz: Class<T>): T?
    fun forceRefreshRemoteConfig()
    fun handleRefreshRemoteConfig()
}
