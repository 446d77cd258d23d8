package dalrolia

class ItemContentMapper(private val f: (item: Any?) -> Any?, val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * Same lookup as KeyedItemMapper, but f's result may be null.
     */
    override fun invoke(index: Int): Any? = f(items[index])
}
