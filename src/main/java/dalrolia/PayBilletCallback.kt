/*
 * Holds the view model and one StatementMonth, and each call dispatches OnPayBillet for that bound
 * month, so each month needs its own instance.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class PayBilletCallback(
    private val model: StatementViewModel,
    private val month: StatementMonth,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnPayBillet(statementMonth = month))
    }
}
