/*
 * Turns a per-item content-type function into an index lookup: invoke(i) passes items[i] to
 * contentType, and an index outside the array throws.
 */
package dalrolia

class ItemContentTypeLambda(
    val contentType: (Any) -> Any?,
    val items: Array<out Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
