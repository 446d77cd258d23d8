package dalrolia

/**
 * Maps a list index to the key of the item at that position.
 */
class ItemsKeyLambda<T>(
    private val key: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {
    /**
     * p1 must be within items' bounds, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
