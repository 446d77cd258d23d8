/*
 * Key-value preferences with typed getters that fall back to a default the caller supplies.
 * getJSONKey takes no default and returns a nullable T instead.
 */
package dalrolia

interface PreferencesStorage {

    // Save and retrieve
    fun putString(key: String, value: String)
    fun getString(key: String, default: String): String

    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, default: Boolean): Boolean

    fun putInt(key: String, value: Int)
    fun getInt(key: String, default: Int): Int
    /**
     * The Class argument gives the runtime type that generics alone cannot carry.
     */
    fun <T> getJSONKey(key: String, clazz: Class<T>): T?

    // Delete
    fun remove(key: String)
}
