/*
 * Singleton function that ignores its argument and returns null for every input, null included.
 */
package dalrolia

object NullItemKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
