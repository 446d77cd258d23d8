/*
 * No-argument callback that closes the statement flow in three fixed steps: it dispatches
 * OnDismissDialog to the view model, pops the navigation back stack, and then runs the supplied
 * onCloseActivity.
 */
package dalrolia

import androidx.navigation.NavController
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class CloseStatementCallback(
    private val model: StatementViewModel,
    private val navController: NavController,
    private val onCloseActivity: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDismissDialog)
        navController.popBackStack()
        onCloseActivity()
    }
}
