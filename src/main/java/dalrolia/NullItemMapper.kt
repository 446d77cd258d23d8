/*
 * Content-type function that ignores its item and always returns null.
 */
package dalrolia

object NullItemMapper : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
