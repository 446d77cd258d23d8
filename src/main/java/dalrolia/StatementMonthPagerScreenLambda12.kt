/*
 * A single reusable no-argument callback that performs no action.
 */
package dalrolia

internal object StatementMonthPagerScreenLambda12 : () -> Unit {
    override fun invoke() = Unit
}
