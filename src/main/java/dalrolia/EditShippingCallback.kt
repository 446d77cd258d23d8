/*
 * Dispatches OnEditShippingClicked to the view model, passing the shippingError held in the
 * Compose State of StatementState.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class EditShippingCallback(
    private val model: StatementViewModel,
    private val uiState: State<StatementState>,
) : () -> Unit {
    override fun invoke() {
        // The State value is read when the callback runs, not when it is built, so the action
        // carries whatever shippingError is current at click time.
        model.dispatch(StatementAction.OnEditShippingClicked(
            uiState.value.shippingError
        ))
    }
}
