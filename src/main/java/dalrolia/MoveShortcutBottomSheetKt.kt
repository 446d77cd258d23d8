/*
 * Shows a bottom sheet for repositioning one shortcut while shortcuts are edited.
 * MoveShortcutBottomSheet works out the moving item's 1-based position and the size of its section
 * from the full shortcut list, then passes both numbers to MoveShortcutBottomSheetContent. The
 * content shows a subtitle, up and down arrow buttons around a position counter, and a button that
 * hands the item to changeList to switch lists. The arrow clicks call onMove with an index pair
 * whose order depends on whether accessibility is enabled. When it is, an accessibility event
 * announcing the new position is also sent.
 */
package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Size in dp shared by both arrow icons.
 */
private const val ICON_SIZE = 32
/**
 * Side length in dp of the square that shows the position counter.
 */
private const val COUNTER_SIZE = 36

/**
 * Sets up the numbers the content needs from the full list. For example, if the non-utility
 * selected items are [A, B, C] and B is moving, totalItems is 3 and currentPosition is 2.
 * Dismissing the sheet hides the overlay state first and then calls onCloseClick.
 */
@Composable
fun MoveShortcutBottomSheet(
    state: OverlayState,
    uiState: ShortcutEditViewState,
    onMove: (position: Int, newPosition: Int) -> Unit,
    changeList: (item: ShortcutEditItemModel) -> Unit,
    shortcuts: List<ShortcutEditItemModel>,
    onCloseClick: () -> Unit
) {
    // Both holders are overwritten on every composition below, so remember only keeps the holder
    // objects and never carries a stale value into the count.
    val currentPosition = remember { mutableIntStateOf(0) }
    val totalItems = remember { mutableIntStateOf(0) }
    // When nothing is moving, the else branch runs with a null key. It then matches the first
    // unselected item whose shortcut or key is null.
    val movingItem = uiState.movingItem?.item
    // Position is 1-based among the non-utility items of the moving item's section
    if (movingItem?.isSelectedItem == true) {
        val filteredList = shortcuts
            .filter { it.isSelectedItem && !it.isUtilityItem() }
        // Matching is by shortcut key rather than by object equality, so an item rebuilt with the
        // same key is still found.
        val currentItem = filteredList.find { it.shortcut?.key == movingItem.shortcut?.key }
        totalItems.intValue = filteredList.size

        // If no item matches, indexOf returns -1, so the shown position becomes 0.
        currentPosition.intValue = filteredList.indexOf(currentItem) + 1
    } else {
        val filteredList = shortcuts
            .filter { !it.isSelectedItem && !it.isUtilityItem() }
        val currentItem = filteredList.find { it.shortcut?.key == movingItem?.shortcut?.key }
        totalItems.intValue = filteredList.size

        currentPosition.intValue = filteredList.indexOf(currentItem) + 1
    }

    // The title is resolved here, in composable scope, and then captured by the builder lambda.
    val title = stringResource(R.string.move_item_dialog_title)

    AnnecyBottomSheet(
        state = state,
        onDismissListener = {
            state.hide()
            onCloseClick.invoke()
        },
        builder = {
            header(title, closeButtonIsVisible = true)
            contentBased {
                // Only plain int values are passed, so the content recomposes with whatever this
                // function last computed.
                MoveShortcutBottomSheetContent(
                    uiState = uiState,
                    onMove = onMove,
                    changeList = changeList,
                    currentPosition = currentPosition.intValue,
                    totalItems = totalItems.intValue,
                    modifier = Modifier
                )
            }
        }
    )
}

/**
 * Draws the sheet body. The subtitle and the button descriptions use currentPosition and
 * totalItems, which are 1-based within the section. The onMove calls use the moving item's
 * currentIndex instead.
 */
@Composable
fun MoveShortcutBottomSheetContent(
    uiState: ShortcutEditViewState,
    onMove: (position: Int, newPosition: Int) -> Unit,
    changeList: (item: ShortcutEditItemModel) -> Unit,
    currentPosition: Int,
    totalItems: Int,
    modifier: androidx.compose.ui.Modifier
    ) {

    // The cast is forced with !!, so composition throws if the system returns no accessibility
    // service.
    val context = LocalContext.current
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE)!! as AccessibilityManager

    // The subtitle template takes the item description (empty when absent), the current position
    // and the section size, in that order.
    AnnecyText(
        modifier = modifier.padding(bottom = AnnecyDimens.spacingXXXS),
        text = String.format(
            stringResource(id = R.string.move_item_dialog_sub_title),
            uiState.movingItem?.item?.shortcut?.description ?: "",
            currentPosition,
            totalItems
        ),
        color = annecyColors.neutralDark02
    )

    // When no item is moving, the card renders with nothing inside.
    AnnecyCardBase(modifier = Modifier) {
        uiState.movingItem?.let {
            // A selected item can move up only while its index is past the fixed leading items.
            // For example, with fixedItemsCount 2, an item at index 2 cannot go higher. Other
            // items only need a position above 1.
            val canMoveUp = if (it.item.isSelectedItem) {
                it.currentIndex > it.fixedItemsCount
            } else {
                currentPosition > 1
            }
            // For any position from 1 to totalItems, both branches give the same answer. They
            // differ only at position 0, where a selected item is still allowed down.
            val canMoveDown = if (it.item.isSelectedItem) {
                currentPosition != totalItems
            } else {
                currentPosition < totalItems
            }

            // Each arrow's spoken description names the target position, one less or one more than
            // the current one. A disabled arrow uses the shared move-limit text instead.
            val contentDescriptionUp = if (canMoveUp) {
                String.format(
                    stringResource(id = R.string.move_item_dialog_up),
                    it.item.shortcut?.description,
                    currentPosition - 1,
                    totalItems
                )
            } else {
                stringResource(id = R.string.move_item_dialog_move_limit)
            }
            val contentDescriptionDown = if (canMoveDown) {
                String.format(
                    stringResource(id = R.string.move_item_dialog_down),
                    it.item.shortcut?.description,
                    currentPosition + 1,
                    totalItems
                )
            } else {
                stringResource(id = R.string.move_item_dialog_move_limit)
            }
            // The switch-list text depends on the item's current list: unselected items get the
            // "to my shortcuts" wording, and selected items get the "to others" wording. The same
            // string is also the visible button text.
            val contentDescriptionMover = if (!it.item.isSelectedItem) {
                String.format(
                    stringResource(id = R.string.move_item_dialog_change_to_my_shortctus),
                    it.item.shortcut?.description ?: ""
                )
            } else {
                String.format(
                    stringResource(id = R.string.move_item_dialog_change_to_others_shortctus),
                    it.item.shortcut?.description ?: ""
                )
            }
            // These announcements are computed from the position before the click. For example, at
            // position 3 the up click announces 2 and the down click announces 4.
            val upMoveDescription = String.format(
                stringResource(id = R.string.move_item_dialog_move_description),
                currentPosition - 1
            )
            val downMoveDescription = String.format(
                stringResource(id = R.string.move_item_dialog_move_description),
                currentPosition + 1
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                        .padding(AnnecyDimens.spacingXXXS),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button is disabled through canMoveUp, so the click path below assumes a
                    // move upward is allowed.
                    AnnecyButtonIcon(
                        modifier = Modifier,
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.arrowup),
                        contentDescription = contentDescriptionUp,
                        isEnable = canMoveUp,
                        iconSize = ICON_SIZE.dp,
                        onClick = {
                            if (accessibilityManager.isEnabled) {
                                // The argument order depends on accessibility. With currentIndex
                                // 5, an enabled service sends (4, 5), and otherwise the call is
                                // (5, 4).
                                onMove(it.currentIndex - 1, it.currentIndex)
                            } else {
                                it.currentIndex.let { currentPosition ->
                                    onMove(currentPosition, currentPosition - 1)
                                }
                            }
                            if (accessibilityManager.isEnabled) {
                                // The new position is announced only after onMove has been called,
                                // and only when accessibility is enabled.
                                TransactionDescriptionFormatter.sendAccessibilityEvent(
                                    accessibilityManager,
                                    upMoveDescription,
                                    context
                                )
                            }
                        }
                    )
                    // The counter shows the 1-based position inside a clipped, filled square. Its
                    // semantics are replaced with an empty block, so the position reaches screen
                    // readers through the arrow descriptions instead.
                    AnnecyText(
                        Modifier
                            .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
                            .size(COUNTER_SIZE.dp)
                            .align(alignment = Alignment.CenterVertically)
                            .background(annecyColors.neutralLight01)
                            .clearAndSetSemanticsForTalkBack {},
                        text = "$currentPosition",
                        style = TextStyle(
                            color = annecyColors.neutralDark03,
                            fontSize = AnnecyDimens.fontSizeMD,
                            fontWeight = AnnecyDimens.fontWeightBold,
                            fontFamily = annecyTheme.fontFamilyBase,
                            textAlign = TextAlign.Center
                        ),
                    )
                    // This mirrors the up button. With currentIndex 5, an enabled service sends
                    // (6, 5), and otherwise the call is (5, 6).
                    AnnecyButtonIcon(
                        modifier = Modifier,
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.arrowdown),
                        contentDescription = contentDescriptionDown,
                        isEnable = canMoveDown,
                        iconSize = ICON_SIZE.dp,
                        onClick = {
                            if (accessibilityManager.isEnabled) {
                                onMove(it.currentIndex + 1, it.currentIndex)
                            } else {
                                it.currentIndex.let { currentPosition ->
                                    onMove(currentPosition, currentPosition + 1)
                                }
                            }
                            if (accessibilityManager.isEnabled) {
                                // Sends the announcement prepared earlier from currentPosition +
                                // 1.
                                TransactionDescriptionFormatter.sendAccessibilityEvent(
                                    accessibilityManager,
                                    downMoveDescription,
                                    context
                                )
                            }
                        }
                    )
                }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The whole item goes to changeList. Nothing in this click hides the sheet.
                    AnnecyButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(AnnecyDimens.spacingXXXS),
                        text = contentDescriptionMover,
                        type = ButtonType.SECONDARY,
                        onClick = {
                            changeList(it.item)
                        }
                    )
                }
            }
        }
    }
}
