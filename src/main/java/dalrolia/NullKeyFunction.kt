/*
 * A key function that returns null for every item, including null.
 */
package dalrolia

private object NullKeyFunction : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
