package dalrolia

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val key: (modifier : Any) -> Any,
    private val items: List<Any>
) : Lambda<Any>(1), (Int) -> Any {

    /**
     * Returns the key computed from the item at this position; index must lie within items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
