/*
 * A shared callback that does nothing, for slots that need a function.
 */
package dalrolia

object LastEntriesEmptyLambda: () -> Unit {
    override fun invoke() = Unit
}
