package dalrolia

/**
 * Adapts a per-item key function into a lookup by position in items.
 */
internal class ItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key.invoke(items[index])
}
