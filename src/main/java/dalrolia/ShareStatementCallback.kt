/*
 * Dispatches OnShareStatementClick with the dueDate of the StatementMonth bound at construction;
 * only that date reaches the view model, not the whole month.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class ShareStatementCallback(
    private val model: StatementViewModel,
    private val month: StatementMonth,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnShareStatementClick(month.dueDate))
    }
}
