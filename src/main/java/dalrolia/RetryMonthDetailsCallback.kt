/*
 * Bound to one StatementMonth, each call dispatches OnRetryMonthDetails for it;
 * GetMonthDetailsCallback makes the first request for the same month with isFullRelease true.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class RetryMonthDetailsCallback(
    private val model: StatementViewModel,
    private val month: StatementMonth,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnRetryMonthDetails(statementMonth = month))
    }
}
