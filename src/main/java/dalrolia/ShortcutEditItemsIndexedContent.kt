/*
 * Renders one row of a lazy shortcut-editing list by index, as an info card, a divider or a
 * shortcut row. The row comes from items. The drag state decides whether the row gets a vertical
 * offset. The row's rank among shortcuts in the same selected or available group is passed to
 * ListItem with the group size and fixedItemsCount.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper.ItemListDragAndDropState
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_components.utils.bottomPaddingXXS

class ShortcutEditItemsIndexedContent(
    val items: List<ShortcutEditItemModel>,
    val dragDropListState: ItemListDragAndDropState,
    val shortcuts: List<ShortcutEditItemModel>,
    val uiState: ShortcutEditViewState,
    val fixedItemsCount: Int
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only the row being dragged gets an offset, and a zero displacement becomes null, so
        // ListItem receives no translation.
        val translationYOfDraggedItem = if (index == dragDropListState.getCurrentIndexOfDraggedListItem()) {
            dragDropListState.elementDisplacement.takeIf { it != 0f }
        } else {
            null
        }
        // If no entry shares the item's shortcut key, firstOrNull gives null and indexOf returns
        // -1, so itemPosition becomes 0.
        val shortList = shortcuts.filter { it.isSelectedItem == item.isSelectedItem && !it.isUtilityItem() }
        // 1-based position of the item inside its filtered list
        val itemPosition = shortList.indexOf(shortList.firstOrNull { it.shortcut?.key == item.shortcut?.key }) + 1
        val shortListSize = shortList.size
        when {
            item.isSelectedEmptyStateCard -> InfoItem(true, Modifier)
            item.isDivider -> DividerItem()
            item.isAvailableEmptyStateCard -> InfoItem(
                false,
                Modifier.bottomPaddingXXS()
            )
            else -> {
                ListItem(
                    uiState,
                    item,
                    translationYOfDraggedItem,
                    itemPosition,
                    shortListSize,
                    fixedItemsCount
                )
            }
        }
    }
}
