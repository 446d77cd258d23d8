package dalrolia

class ItemContentMapper(private val contentType: (item: Any?) -> Any?, val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * Same lookup as KeyedItemMapper, but contentType may return null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
