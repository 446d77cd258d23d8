package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Shows the shortcut list that can be reordered. onMove gets the start and destination indexes of
 * each move.
 */
@Composable
private fun FullList(
    onMove: (startIndex: Int, destinationIndex: Int) -> Unit,
    modifier: Modifier,
    uiState: ShortcutEditViewState,
    onDragEnd: () -> Unit
) {
    // This scope belongs to this composition and is handed to the drag handler.
    val coroutineScope = rememberCoroutineScope()
    val currentDraggingItem = remember { mutableStateOf<DraggingItem?>(null) }
    val dragDropListState = rememberDragDropListState(onMove = onMove)

    // When fullList is null nothing is drawn at all, not even the padding or background.
    uiState.fullList?.let { shortcuts ->
        // Fixed shortcuts cannot be moved, so their count is passed on to each item
        val fixedItemsCount = shortcuts.count {
            // An item whose shortcut is null counts as not fixed.
            it.shortcut?.isFixed == true
        }

        // The drag handler and the list share one lazyListState, so drag gestures work on the same
        // scrolled positions the list shows. Fixed positions for dragging come from
        // fixedItemsIndexList, not from the count above.
        LazyColumn(
            modifier = modifier
                .padding(top = AnnecyDimens.spacingXXXS)
                .background(annecyColors.neutralLight01)
                .dragGestureHandler(
                    coroutineScope = coroutineScope,
                    dragDropLazyListState = dragDropListState,
                    draggingItem = currentDraggingItem,
                    onDragEnd = onDragEnd,
                    fixedItemsIndexList = uiState.fixedItemsIndexList,
                ),
            state = dragDropListState.lazyListState,
        ) {
            itemsIndexed(
                items = shortcuts
            ) { index, item ->
                ItemsIndexedContent(
                    index = index,
                    item = item,
                    dragDropListState = dragDropListState,
                    shortcuts = shortcuts,
                    state = uiState,
                    fixedItemsCount = fixedItemsCount
                )
            }
        }
    }
}
