/*
 * Click handler that passes its captured shortcut to the callback and then returns true to report
 * the click as handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

internal class ShortcutClickLambda(
    private val onShortcutClick: (Shortcut) -> Unit,
    private val shortcut: Shortcut
) : () -> Boolean {

    override fun invoke(): Boolean {
        onShortcutClick(shortcut)
        return true
    }
}
