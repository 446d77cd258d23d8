/*
 * Builds the bottom sheet's column content by turning a generic three-argument call into a column
 * scope, composer and change flags. It skips the work when nothing changed, and otherwise passes
 * the view state, both callbacks and the current values of the two int states to
 * MoveShortcutBottomSheetContent.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState

internal class MoveShortcutBottomSheetColumn(
    private val uiState: ShortcutEditViewState,
    private val onMove: (Int, Int) -> Unit,
    private val changeList: (ShortcutEditItemModel) -> Unit,
    private val currentPosition: MutableIntState,
    private val totalItems: MutableIntState,
    private val dirty: Int
) : ThreeArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The arguments must arrive in this order and with these types, or the casts throw
        // ClassCastException.
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        var dirtyFlags = changed
        if (changed and 0xe == 0) {
            // When the incoming flags say nothing about the scope, the composer is asked whether
            // it changed, and 4 or 2 is recorded.
            dirtyFlags = dirtyFlags or if (composer.changed(scope)) 4 else 2
        }
        // Nothing changed since the last composition: skip the content
        if (dirtyFlags and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                80452315, dirtyFlags, -1,
                "br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui.MoveShortcutBottomSheet.<anonymous>.<anonymous> (MoveShortcutBottomSheet.kt:95)"
            )
        }
        // The states are read here, so the content gets plain numbers, and its flags merge a fixed
        // 8 with two bit ranges taken from dirty.
        MoveShortcutBottomSheetContent(
            uiState, onMove, changeList, currentPosition.intValue, totalItems.intValue,
            scope.align(Modifier, Alignment.Start),
            composer, 8 or ((dirty shr 3) and 0x70) or ((dirty shr 3) and 0x380)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
