package dalrolia

/**
 * Default content type for list items: always null.
 */
object DefaultContentTypeNull : Function1<Any?, Void?> {
    /**
     * The argument is ignored, so every item reports the same null type.
     */
    override fun invoke(p1: Any?): Void? = null
}
