/*
 * Click handler used by NextReleasesButton; calling it only dispatches
 * StatementAction.OnDismissDialog, the same action that the dismiss callbacks send.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class NextReleasesButtonClickCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)
    }
}
