/*
 * Turns a per-item key function into a lookup by list index.
 */
package dalrolia

class ItemsKeyLambda(
    private val key: (item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
