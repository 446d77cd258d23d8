package dalrolia

/**
 * Maps a list index to the content type of the item at that position.
 */
class ItemsContentTypeLambda<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    /**
     * An out-of-range index throws, and a null from contentType passes through unchanged.
     */
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
