/*
 * Has the type (StatementRelease) -> Unit so it fits a per-release slot, and every call dispatches
 * the argument-free OnReleaseInfoClick whichever release is passed in.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class ReleaseInfoClickCallback(
    private val model: StatementViewModel,
) : (StatementRelease) -> Unit {
    override fun invoke(release: StatementRelease) {
        model.dispatch(StatementAction.OnReleaseInfoClick)
    }
}
