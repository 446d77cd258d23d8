/*
 * Dispatches StatementAction.OnBannerClick to the given view model each time this no-argument
 * function object is called, so it can serve as an onClick.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

internal class BannerClickCallback(
    private val model: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        model.dispatch(StatementAction.OnBannerClick)
    }
}
