package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

import kotlin.Unit

internal class ShortcutClickAction(
    private val onShortcutClick: (Shortcut) -> Unit,
    private val shortcut: Shortcut
) : () -> Boolean {
    override fun invoke(): Boolean = performClick()

    /**
     * Forwards the shortcut, then always returns true to report the click as handled.
     */
    fun performClick(): Boolean {
        onShortcutClick.invoke(shortcut)
        return true
    }
}
