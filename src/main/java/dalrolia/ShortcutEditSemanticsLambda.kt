/*
 * Builds the accessibility semantics for a shortcut-edit item: a content description, a Button
 * role, and a click action. When accessibility is enabled and a callback exists, the click passes
 * the item, its current index and the fixed-item count to that callback.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

private class ShortcutEditSemanticsLambda(
    private val contentDescriptionEdit: String,
    private val isAccessibilityEnabled: Boolean,
    private val editShortcutItemClick: ((MovingItem) -> Unit)?,
    private val item: ShortcutEditItemModel,
    private val currentIndex: Int,
    private val fixedItemsCount: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescriptionEdit
        semantics.role = Role.Button
        semantics.onClick {
            if (isAccessibilityEnabled) {
                editShortcutItemClick?.invoke(
                    MovingItem(
                        item,
                        currentIndex,
                        fixedItemsCount
                    )
                )
            }
            // Returns true even when no callback ran, so the click is reported as handled in every
            // case.
            true
        }
    }
}
