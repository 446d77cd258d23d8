/*
 * A function object that ignores its argument and always returns null.
 */
package dalrolia

object EmptyKeyItemLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}
