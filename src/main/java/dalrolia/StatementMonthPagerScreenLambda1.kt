/*
 * A shared no-argument callback that does nothing when invoked.
 */
package dalrolia

internal object StatementMonthPagerScreenLambda1 : () -> Unit {
    override fun invoke() = Unit
}
