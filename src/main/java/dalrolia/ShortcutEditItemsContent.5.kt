package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.bottomPaddingXXS
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun FullListForAccessibility(
    modifier: Modifier,
    uiState: ShortcutEditViewState,
    editShortcutItemClick: (MovingItem) -> Unit
) {

    // A null fullList renders nothing.
    uiState.fullList?.let { shortcuts ->

        val fixedShortcuts = shortcuts
            .filter { it.shortcut?.isFixed == true }
            .count()

        Column(
            modifier = modifier
                .padding(top = AnnecyDimens.spacingXXXS)
                .background(annecyColors.neutralLight01)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            shortcuts.forEach { item ->
                // Position is 1-based within the item's own section (selected or available)
                val filterCondition: (ShortcutEditItemModel) -> Boolean =
                    if (item.isSelectedItem) {
                        { it.isSelectedItem && !it.isUtilityItem }
                    } else {
                        { !it.isSelectedItem && !it.isUtilityItem }
                    }
                // Utility items are left out, so range counts only the non-utility items in the
                // item's own section.
                val itemsToShow = shortcuts.filter(filterCondition)

                // Index within the item's section, so position is 1-based there. The third
                // selected item gives kee 2 and position 3. A key with no match gives -1, so
                // position becomes 0.
                val kee = itemsToShow.indexOfFirst { it.shortcut?.key == item.shortcut?.key }

                // The first matching flag decides, so an item with several flags shows only one
                // row.
                if (item.isSelectedEmptyStateCard) {
                    InfoItem(visible = true, Modifier)
                } else if (item.isDivider) {
                    DividerItem()
                } else if (item.isAvailableEmptyStateCard) {
                    InfoItem(visible = false, Modifier.bottomPaddingXXS())
                } else {
                    // Keyed on the callback, so the wrapper stays the same across recompositions
                    // until the callback changes.
                    val onItemClick = remember(editShortcutItemClick) {
                        { movingItem: MovingItem -> editShortcutItemClick(movingItem) }
                    }
                    ListItem(
                        uiState,
                        item,
                        null,
                        position = kee + 1,
                        range = itemsToShow.size,
                        operationMode = fixedShortcuts,
                        onItemClick
                    )
                }
            }
        }
    }
}
