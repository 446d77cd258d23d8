/*
 * Binds a Shortcut to its click callback so it runs without arguments, passing that stored
 * shortcut and always returning true.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

internal class ShortcutClickWrapper(
    private val onShortcutClick: (Shortcut) -> Unit,
    private val shortcut: Shortcut
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        onShortcutClick(
            this.shortcut
        )
        return true
    }
}
