/*
 * Provides one shared function that returns null for any item passed in.
 */
package dalrolia

internal object NullItemKeyFunction : (Any?) -> Any? {

    override fun invoke(item: Any?) = null
}
