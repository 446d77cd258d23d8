package dalrolia

import kotlin.jvm.internal.Lambda

class ItemContentTypeLambda(
    private val contentType: (modifier : Any) -> Any,
    private val items: List<Any>
) : Lambda<Any>(1), (Int) -> Any {

    /**
     * Returns the content type of the item at this position; index must lie within items.
     */
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
