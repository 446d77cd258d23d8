/*
 * Wraps the view model in a no-argument function object that dispatches
 * StatementAction.OnBannerClose on each call and does nothing else.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class BannerCloseCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnBannerClose)
    }
}
