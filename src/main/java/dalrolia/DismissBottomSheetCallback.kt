/*
 * Dispatches StatementAction.OnDismissDialog to the view model when called, the same action the
 * close, download-error and next-releases callbacks send.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class DismissBottomSheetCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)
    }
}
