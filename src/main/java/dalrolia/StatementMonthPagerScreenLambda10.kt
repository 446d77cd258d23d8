/*
 * A shared callback that accepts a statement release and ignores it.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

internal object StatementMonthPagerScreenLambda10 : (StatementRelease) -> Unit {
    override fun invoke(release: StatementRelease) = Unit
}
