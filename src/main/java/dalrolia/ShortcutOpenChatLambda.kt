/*
 * Dispatches ShortcutAction.Confirm to the held view model each time it is invoked. It keeps only
 * that reference and does no other work.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutAction
import br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel

internal class ShortcutOpenChatLambda(
    private val viewModel: ShortcutViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(ShortcutAction.Confirm)
    }
}
