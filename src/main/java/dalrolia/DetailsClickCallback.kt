/*
 * Function object that forwards each call to the view model as StatementAction.OnDetailsClick and
 * holds no state other than the view model.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class DetailsClickCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnDetailsClick)
    }
}
