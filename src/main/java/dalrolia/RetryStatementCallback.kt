/*
 * Retry handler for the statement screen that always dismisses the dialog first, then either
 * leaves the screen or asks the view model to reload the statement.
 */
package dalrolia

import androidx.compose.runtime.State
import androidx.navigation.NavController
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class RetryStatementCallback(
    private val model: StatementViewModel,
    private val navController: NavController,
    private val uiState: State<StatementState>,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)

        // When showFinalError is true at call time, the back stack is popped and OnRetryStatement
        // is never sent.
        if (uiState.value.showFinalError)
            navController.popBackStack()
        else
            model.dispatch(StatementAction.OnRetryStatement)
    }
}
