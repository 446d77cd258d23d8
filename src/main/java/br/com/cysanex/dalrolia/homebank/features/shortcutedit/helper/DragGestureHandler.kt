package br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The list index of the item a drag started on. */
data class DraggingItem(val index: Int)

/** Drag-and-drop state of the shortcut list; [onMove] gets the from and to index of each step. */
@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
): ItemListDragAndDropState = remember(lazyListState) { ItemListDragAndDropState(lazyListState, onMove) }

/**
 * Long-press drag over the list: moves the pressed item through [dragDropLazyListState] (items at
 * [fixedItemsIndexList] don't move), scrolls the list while the item is dragged past its edges and
 * calls [onDragEnd] when the finger is lifted. [draggingItem] holds the item being dragged.
 */
fun Modifier.dragGestureHandler(
    coroutineScope: CoroutineScope,
    dragDropLazyListState: ItemListDragAndDropState,
    draggingItem: MutableState<DraggingItem?>,
    onDragEnd: () -> Unit,
    fixedItemsIndexList: List<Int>,
): Modifier = pointerInput(dragDropLazyListState) {
    var overscrollJob: Job? = null
    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            dragDropLazyListState.onDragStart(offset, fixedItemsIndexList)
            val index = dragDropLazyListState.getCurrentIndexOfDraggedListItem()
            draggingItem.value = if (index >= 0) DraggingItem(index) else null
        },
        onDrag = { change, offset ->
            change.consume()
            dragDropLazyListState.onDrag(offset, fixedItemsIndexList)
            if (overscrollJob?.isActive != true) {
                val overscroll = dragDropLazyListState.checkForOverScroll()
                if (overscroll != 0f) {
                    overscrollJob = coroutineScope.launch {
                        dragDropLazyListState.lazyListState.scrollBy(overscroll)
                    }
                }
            }
        },
        onDragEnd = {
            dragDropLazyListState.onDragInterrupted()
            draggingItem.value = null
            onDragEnd()
        },
        onDragCancel = {
            dragDropLazyListState.onDragInterrupted()
            draggingItem.value = null
        }
    )
}
