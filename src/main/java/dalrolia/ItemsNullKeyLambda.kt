package dalrolia

// Default content type for lazy list items: always none.
object ItemsNullKeyLambda : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item gets the same null value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
