/*
 * Forwards a call with no arguments to the view model as StatementAction.OnHelpClick and keeps
 * only the view model reference.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class HelpClickCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnHelpClick)
    }
}
