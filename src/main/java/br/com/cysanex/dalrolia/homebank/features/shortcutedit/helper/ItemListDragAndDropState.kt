/*
 * Tracks a drag-to-reorder gesture over a Compose lazy list: the item under the pointer at drag
 * start, the total vertical drag distance and the index the dragged item now occupies. onDragStart
 * picks the item, each onDrag adds movement, finds an overlapping neighbour and reports the move
 * through onMove, and onDragInterrupted clears the state. elementDisplacement gives the
 * translation for drawing the dragged item, and checkForOverScroll reports how far it sticks out
 * of the viewport.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class ItemListDragAndDropState(
    internal val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    private var draggedDistance by mutableFloatStateOf(0f)

    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    /**
     * -1 means no drag is active, so getVisibleItemInfoFor yields null and onDrag does nothing.
     */
    private var currentIndexOfDraggedItem by mutableIntStateOf(-1)

    /**
     * Start offset plus drag distance minus the current slot's offset: starting at 100, dragged
     * 70, now in a slot at 160, gives 10. Null when no drag is active or the slot is not visible.
     */
    val elementDisplacement: Float?
        get() = currentIndexOfDraggedItem
            .let { index ->
                lazyListState.getVisibleItemInfoFor(index)
            }
            ?.let { item ->
                (initiallyDraggedElement?.offset ?: 0f).toFloat() + draggedDistance - item.offset
            }

    /**
     * Cancelled by onDragInterrupted.
     */
    private var overscrollJob by mutableStateOf<Job?>(null)

    private fun getDraggedItemInfo(): LazyListItemInfo? {
        return lazyListState.getVisibleItemInfoFor(currentIndexOfDraggedItem)
    }

    private fun getInitialItemOffsets(): Pair<Int, Int> {
        val startOffset = initiallyDraggedElement?.offset ?: 0
        val endOffset = initiallyDraggedElement?.offsetEnd ?: 0
        return Pair(startOffset, endOffset)
    }

    /**
     * The bounds come from the start offset plus the whole drag distance, using the size of the
     * item now in the dragged slot.
     */
    private fun computeItemBounds(startOffset: Float): Pair<Float, Float> {
        val draggedItemSize = getDraggedItemInfo()?.size ?: 0
        val draggedItemOffsetTop = draggedDistance + startOffset
        val draggedItemOffsetBottom = startOffset + draggedDistance + draggedItemSize
        return Pair(draggedItemOffsetTop, draggedItemOffsetBottom)
    }

    internal fun onDragStart(offset: Offset,keysToIgnore:List<Int>) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                offset.y.toInt() in item.offset..(item.offset + item.size)

            }?.also {
                // An ignored index leaves the state unset, so the following onDrag calls find no
                // dragged item.
                if (!keysToIgnore.contains(it.index)){
                    currentIndexOfDraggedItem = it.index
                    initiallyDraggedElement = it
                }
            }
    }

    internal fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = -1
        initiallyDraggedElement = null
        overscrollJob?.cancel()
    }



    internal fun onDrag(offset: Offset,keysToIgnore:List<Int>) {
        val draggedItem = getDraggedItemInfo()

        // With no dragged item, this check still passes, but findDropTarget is skipped, so the
        // drag distance also stops growing.
        if (draggedItem.let { !keysToIgnore.contains(it?.index)} == true){
            val newIndex = draggedItem?.let {findDropTarget(offset,draggedItem)}

            if (newIndex != null) {
                // onMove gets the old index before the state switches to the new one.
                onMove.invoke(currentIndexOfDraggedItem, newIndex.index)
                currentIndexOfDraggedItem = newIndex.index
            }
        }
    }

    private fun findDropTarget(offset: Offset, draggedItem: LazyListItemInfo): LazyListItemInfo? {
        draggedDistance += offset.y

        val startOffset = getInitialItemOffsets().first
        val (draggedItemOffsetTop, draggedItemOffsetBottom) = computeItemBounds(startOffset.toFloat())

        // Positive means the item has moved down from its current slot.
        val startOffsetToTop = draggedItemOffsetTop - draggedItem.offset
        val endOffsetToBottom = draggedItemOffsetBottom - draggedItem.offsetEnd

        // Among the other visible items overlapping the dragged bounds, pick the first drop target
        return lazyListState.layoutInfo.visibleItemsInfo
            .filterNot { item ->
                val itemOffsetBottom = item.offsetEnd
                val itemOffsetTop = item.offset
                itemOffsetBottom < draggedItemOffsetTop
                        || itemOffsetTop > draggedItemOffsetBottom
                        || draggedItem.index == item.index
            }
            .firstOrNull { item ->
                if (startOffsetToTop > 0) {
                    // Example: slot 100..160 starting at 100, dragged +30, gives bounds 130..190,
                    // and the neighbour at 160..220 overlaps and is chosen.
                    endOffsetToBottom > 0
                } else {
                    (draggedItemOffsetTop < item.offset)
                }
            }
    }

    internal fun checkForOverScroll(): Float {
        val startOffset = initiallyDraggedElement?.offset?.toFloat() ?: 0f
        val (draggedItemOffsetTop, draggedItemOffsetBottom) = computeItemBounds(startOffset)

        // Positive when the item's bottom lies past the viewport end.
        val diffFromEnd = draggedItemOffsetBottom - lazyListState.layoutInfo.viewportEndOffset
        // Negative when the item's top lies above the viewport start.
        val diffFromStart = draggedItemOffsetTop - lazyListState.layoutInfo.viewportStartOffset

        val scrollThreshold = 0f

        return when {
            // With a zero threshold, any overhang in the drag's direction is returned as the
            // scroll amount.
            draggedDistance > 0 && diffFromEnd > scrollThreshold -> diffFromEnd
            draggedDistance < 0 && diffFromStart < scrollThreshold -> diffFromStart
            else -> 0f
        }
    }

    internal fun getCurrentIndexOfDraggedListItem(): Int {
        return currentIndexOfDraggedItem
    }
}

// Visible item info for an absolute list index, or null when that item is not visible
private fun LazyListState.getVisibleItemInfoFor(absoluteIndex: Int): LazyListItemInfo? {
    // Visible items are contiguous from firstVisibleItemIndex, so an index before or after them
    // gives null.
    return layoutInfo.visibleItemsInfo.getOrNull(absoluteIndex - firstVisibleItemIndex)
}

private val LazyListItemInfo.offsetEnd: Int
    get() = offset + size
