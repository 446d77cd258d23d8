/*
 * No-argument callback whose only effect is dispatching StatementAction.OnDismissDialog, the same
 * behaviour as DismissBottomSheetCallback and NextReleasesButtonClickCallback.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class DismissDownloadPdfErrorCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)
    }
}
