package dalrolia

class KeyedItemMapper(private val key: (item: Any?) -> Any, val items: List<Any?>) : Function1<Int, Any> {
    /**
     * Applies key to the item at index; index must lie within items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
