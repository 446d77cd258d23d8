package dalrolia

class ItemContentTypeLambda2<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return invokeAt(p1)
    }

    /**
     * Index must lie within items; a null content type is returned unchanged.
     */
    fun invokeAt(index: Int): Any? {
        return contentType(items[index])
    }
}
