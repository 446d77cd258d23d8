package dalrolia

class KeyedItemMapper(private val f: (item: Any?) -> Any, val items: List<Any?>) : Function1<Int, Any> {
    /**
     * Applies f to the item at index; index must lie within items.
     */
    override fun invoke(index: Int): Any = f(items[index])
}
