/*
 * Item callback of type (StatementRelease) -> Unit that wraps the clicked release in
 * OnClickStatementReleaseItem and dispatches it, so the view model gets the chosen release.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class ReleaseItemClickCallback(
    private val model: StatementViewModel,
) : (StatementRelease) -> Unit {
    override fun invoke(release: StatementRelease) {
        model.dispatch(StatementAction.OnClickStatementReleaseItem(release))
    }
}
