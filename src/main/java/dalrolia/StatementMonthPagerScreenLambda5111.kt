/*
 * Wraps a given callback, so invoking this object just forwards to it.
 */
package dalrolia

internal class StatementMonthPagerScreenLambda5111(
    private val onEmptyStateClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onEmptyStateClick.invoke()
}
