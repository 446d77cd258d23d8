/*
 * A shared no-argument callback; calling it changes nothing.
 */
package dalrolia

internal object StatementMonthPagerScreenLambda13 : () -> Unit {
    override fun invoke() = Unit
}
