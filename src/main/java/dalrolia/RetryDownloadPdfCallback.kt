/*
 * Handles a retry from the PDF download error by first dispatching OnDismissDialog and then
 * reading the current StatementState. If the final error is shown, it sends a second dismiss;
 * otherwise it asks for a download retry with the current statement's due date.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class RetryDownloadPdfCallback(
    private val model: StatementViewModel,
    private val uiState: State<StatementState>,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)

        // The State value is read at call time; when showDownloadPDFFinalError is true, no retry
        // action is sent at all.
        uiState.value.let { state ->
            if (state.showDownloadPDFFinalError) {
                model.dispatch(StatementAction.OnDismissDialog)
            } else {
                // dueDate becomes null when statementCurrent is null, and that null is passed to
                // OnRetryDownloadPDFError as it is.
                model.dispatch(
                    StatementAction.OnRetryDownloadPDFError(
                        state.statementCurrent?.dueDate
                    )
                )
            }
        }
    }
}
