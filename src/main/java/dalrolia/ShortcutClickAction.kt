package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import kotlin.jvm.internal.Lambda

// Forwards the click to the callback and always reports it as handled.
internal class ShortcutClickAction(
    private val onShortcutClick: (Shortcut) -> Unit,
    private val shortcut: Shortcut,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        // The shortcut is fixed at construction, so every call passes that same item.
        onShortcutClick(shortcut)
        return true
    }
}
