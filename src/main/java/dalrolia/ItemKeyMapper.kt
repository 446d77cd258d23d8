/*
 * Turns a per-item key function into a lookup by list index.
 */
package dalrolia

class ItemKeyMapper<T>(
    private val key: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
