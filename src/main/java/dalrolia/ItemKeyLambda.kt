/*
 * Turns a per-item key function into an index lookup: invoke(i) passes items[i] to key, so an
 * out-of-range index throws.
 */
package dalrolia

class ItemKeyLambda(
    val key: (Any) -> Any,
    val items: Array<out Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
