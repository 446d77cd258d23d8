package dalrolia

/**
 * Same positional lookup as ItemKeyMapper, except the content type may be null.
 */
internal class ItemContentTypeMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType.invoke(items[index])
}
