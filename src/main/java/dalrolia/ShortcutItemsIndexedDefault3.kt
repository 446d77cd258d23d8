/*
 * Renders one row of a lazy shortcut list: it uses the composer's change tracking to decide
 * whether the row can be skipped, and otherwise draws ShortcutItem for items[index], passing a
 * 1-based position and the size of shortcuts as the total. Trace events bracket the drawing while
 * tracing is active.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

class ShortcutItemsIndexedDefault3(
    private val items: List<Shortcut>,
    private val isLoading: Boolean,
    private val shortcuts: List<Shortcut>,
    private val onShortcutClick: (Shortcut) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        var itemDirty = changed
        // When the caller left these bits unset, the composer is asked directly, recording 4 or 2
        // for a changed or unchanged scope, and 32 or 16 for the index.
        if (changed and 14 == 0) {
            itemDirty = itemDirty or (if (composer.changed(scope)) 4 else 2)
        }
        if (changed and 0x70 == 0) {
            itemDirty = itemDirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when both inputs are known unchanged and the composer is
        // currently skipping.
        if (itemDirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                itemDirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
            )
        }
        // Item positions shown to the user start at 1.
        ShortcutItem(
            isLoading,
            items[index],
            index + 1,
            shortcuts.size,
            onShortcutClick,
            composer,
            dirty and 14 or 0x40 or (dirty shl 6 and 0xe000)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
