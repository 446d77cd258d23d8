package dalrolia

class IndexedItemTypeMapper(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws, because the lookup runs before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is given.
        items[index]
        return null
    }
}
