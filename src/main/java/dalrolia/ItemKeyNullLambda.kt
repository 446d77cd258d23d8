package dalrolia

// Yields null for every item
object ItemKeyNullLambda : (Any?) -> Any? {
    /**
     * Ignores its argument: every item, including null, maps to a null key.
     */
    override fun invoke(p1: Any?): Any? {
        return itemKey(p1)
    }

    fun itemKey(p1: Any?): Nothing? {
        return null
    }
}
