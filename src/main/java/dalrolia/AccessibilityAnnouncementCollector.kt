/*
 * Collects shortcut-edit results from a flow and speaks the stored limit text through
 * accessibility when the limit is reached. Each value is handled as it arrives, in the collecting
 * coroutine.
 */
package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditResult

import kotlinx.coroutines.flow.FlowCollector

internal class AccessibilityAnnouncementCollector(
    private val accessibilityManager: AccessibilityManager,
    private val limitAnnouncement: String,
    private val context: Context
) : FlowCollector<ShortcutEditResult> {
    override suspend fun emit(value: ShortcutEditResult) {
        // Only LimitReached is announced; every other result type is logged and causes no other
        // action.
        if (value is ShortcutEditResult.LimitReached) {
            TransactionDescriptionFormatter.sendAccessibilityEvent(
                accessibilityManager,
                limitAnnouncement,
                context
            )
        } else {
            SafeLogger.safePrintLog("ShortcutOrder", "Intentionally not implemented click action")
        }
    }
}
