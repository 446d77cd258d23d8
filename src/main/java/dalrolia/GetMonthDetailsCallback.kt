/*
 * Binds one StatementMonth at construction, and on each call dispatches OnGetStatementMonthDetails
 * for that month with isFullRelease always set to true.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class GetMonthDetailsCallback(
    private val model: StatementViewModel,
    private val month: StatementMonth,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnGetStatementMonthDetails(statementMonth = month, isFullRelease = true))
    }
}
