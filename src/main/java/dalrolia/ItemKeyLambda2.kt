package dalrolia

class ItemKeyLambda2<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return invokeAt(p1)
    }

    /**
     * Index must lie within items, or List.get throws IndexOutOfBoundsException.
     */
    fun invokeAt(index: Int): Any {
        return key(items[index])
    }
}
