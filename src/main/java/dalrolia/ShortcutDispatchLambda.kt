/*
 * Dispatches ShortcutAction.Refresh to the held view model each time it is invoked. It keeps only
 * that reference and does no other work.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutAction
import br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel

internal class ShortcutDispatchLambda(
    private val viewModel: ShortcutViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(ShortcutAction.Refresh)
    }
}
