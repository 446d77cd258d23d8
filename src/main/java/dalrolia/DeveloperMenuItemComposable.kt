/*
 * Renders one row of a lazy developer-menu list as a function object that the list calls with its
 * item scope, the row index, the composer and change flags. It reads the option at that index from
 * the shared items array. An ENABLER option goes to EnablerItem along with the UI state and action
 * callback, a TITLE option becomes padded text, and any other type renders nothing. Change flags
 * decide whether the row can be skipped before any of that work is done.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.commons.features.developermenu.data.DeveloperMenuOptions
import br.com.cysanex.dalrolia.commons.features.developermenu.data.DeveloperMenuType
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuUiState

import com.ds.annecy.core_components.annecy_typography.AnnecyText

/**
 * The dirty value carries the caller's change bits, which are passed on to EnablerItem.
 */
class DeveloperMenuItemComposable(
    private val items: Array<Any?>,
    private val uiState: DeveloperMenuUiState,
    private val onAction: (Any?) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, i: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C215@9880L22:LazyDsl.kt#428nma")
        @Suppress("NAME_SHADOWING") var changed = changed
        // An unknown scope state gets 4 if changed, else 2. An unknown index state gets 32 if
        // changed, else 16. For example, if changed starts at 0 and neither value changed, it
        // becomes 18.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            changed = changed or if (composer.changed(i)) 32 else 16
        }
        // With 18 the masked value is not 146, so the row is skipped only when the 0x80 bit also
        // arrives set and the composer is skipping.
        if ((changed and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(-1043393750, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws if the index is out of range or the element is not a DeveloperMenuOptions.
            val menuOption = items[i] as DeveloperMenuOptions
            when (menuOption.menuType) {
                DeveloperMenuType.ENABLER -> {
                    // For example, dirty 0x10 shifts to 0x80, survives the 0x380 mask, and
                    // combines with 0x40 into 0xC0.
                    composer.startReplaceableGroup(1749656551)
                    // Parent dirty bits for onAction are shifted into this call's third parameter slot
                    EnablerItem(menuOption, uiState, onAction, composer, 0x40 or ((dirty shl 3) and 0x380))
                    composer.endReplaceableGroup()
                }
                DeveloperMenuType.TITLE -> {
                    composer.startReplaceableGroup(1749656686)
                    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)
                    // The option's menuName is resolved as a string resource id.
                    val displayText = stringResource(menuOption.menuName, composer, 0)
                    AnnecyText(modifier, displayText, null, 0, 0L, null, null, null, composer, 0, 252)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // An empty group keeps the group structure consistent for types that render
                    // nothing.
                    composer.startReplaceableGroup(1749657141)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
