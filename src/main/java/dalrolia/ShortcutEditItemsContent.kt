/*
 * Builds the Compose screen where the user reorders and edits home shortcuts, driven by
 * ShortcutEditViewModel. ShortcutEditScreen reads the view model's state and turns every user
 * callback into a ShortcutEditAction dispatch, while a side effect feeds the model's screen flow
 * into an announcement collector. ShortcutOrderContent stacks a header, a body with counts and the
 * list, and a footer with the save button. It also picks one of two list forms from
 * AccessibilityManager.isEnabled: a drag-and-drop lazy list, or a scrollable column where each
 * card has an edit button that emits a MovingItem. Both forms draw real shortcuts through ListItem
 * and place dividers and empty-state cards between them.
 */
package dalrolia

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditAction
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper.DraggingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper.dragGestureHandler
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.helper.rememberDragDropListState
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import com.ds.annecy.core_components.utils.bottomPaddingXXS
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.utils.AnnecyDivider
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_illustration.AnnecyIllustration
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

private const val LOG_TAG = "ShortcutOrder"

private const val ILLUSTRATION_SIZE = 32

private const val ELEVATION = 10

private const val DIVIDER_HEIGHT = 70

private const val DEFAULT_OFFSET = 0f

private const val BUTTON_TEST_TAG = "buttonShortcutEdit"

private const val HEADER_TEST_TAG = "headerShortcutEdit"

private const val DEFAULT_WEIGHT = 1F

private const val LOG_NOT_IMPLEMENTED_MESSAGE = "Intentionally not implemented click action"

private const val CARD_HEIGHT = 70

private const val COUNT_NONE_VALUE = 0

private const val ITEM_INDEX_FOR_ACCESSIBILITY_FACTOR = 1

private const val NONE = 0

private const val ICON_SIZE = 24

/**
 * Entry composable; the view model comes from Hilt by default, so callers and previews can pass
 * their own instance instead.
 */
@Composable
fun ShortcutEditScreen(model: ShortcutEditViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The accessibility manager is fetched here so the announcement collector below can speak
    // messages through it.
    val manager = context
        .getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // The announcement text is resolved during composition, because stringResource is a composable
    // and cannot be called from inside the collector's coroutine.
    val limitStr = stringResource(
        id = R.string.shortcut_change_list_limit_annoucement
    )
    // Keyed on the flow instance, so collection starts once, restarts only if model.screen returns
    // a different flow, and is cancelled when the screen leaves composition.
    LaunchedEffect(model.screen) {
        model.screen.collect(AccessibilityAnnouncementCollector(manager, limitStr, context))
    }

    // collectAsState makes this composable recompose on each new view state; each lambda maps one
    // UI event to exactly one ShortcutEditAction.
    ShortcutOrderContent(
        uiState = model.uiState.collectAsState().value,
        swapItem = { from, to ->
            model.dispatch(ShortcutEditAction.MoveItem(from, to))
        },
        saveBtnClick = { model.dispatch(ShortcutEditAction.SaveChanges) },
        onDragEnd = { model.dispatch(ShortcutEditAction.DragEnd) },
        closeClick = { model.dispatch(ShortcutEditAction.CloseScreen) },
        editShortcutItemClick = { item ->  model.dispatch(ShortcutEditAction.EditItem(item))}
    )

}

/**
 * Stateless layout: it only reads uiState and reports events through the callbacks, so the caller
 * owns all state changes.
 */
@Composable
private fun ShortcutOrderContent(
    uiState: ShortcutEditViewState,
    swapItem: (fromIndex: Int, toIndex: Int) -> Unit,
    saveBtnClick: () -> Unit,
    onDragEnd: () -> Unit,
    closeClick: () -> Unit,
    editShortcutItemClick: (movingItem: MovingItem) -> Unit,
) {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // isEnabled is read once per composition and nothing here observes changes, so a switch of
    // screen reader state shows up only on a later recomposition.
    val isAccessibilityEnabled = accessibilityManager.isEnabled
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Three constraint references: the header is pinned to the parent's top, the middle column
        // sits between the header's bottom and the footer's top, and the footer is pinned to the
        // parent's bottom.
        var (topAnchor, headerAnchor, footerAnchor) = createRefs()
        // The header receives this wrapper rather than closeClick itself; calling it simply
        // forwards to closeClick.
        val closeClickAction: (() -> Unit) = {
            closeClick()
        }
        ShortcutEditHeader(
            modifier = Modifier
                .constrainAs(topAnchor) {
                    top.linkTo(parent.top)
                },
            onCloseClick = closeClickAction
        )

        // The background colour matches the one used by both lists and the divider row, so the
        // area between rows looks continuous.
        Column(
            modifier = Modifier
                .background(annecyColors.neutralLight01)
                .fillMaxWidth()
                .constrainAs(headerAnchor) {
                    top.linkTo(topAnchor.bottom)
                    bottom.linkTo(footerAnchor.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyHeading(
                text = stringResource(R.string.shortcut_order_heading),
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXS
                    ),
                color = annecyColors.neutralDark03
            )
            Column(
                modifier = Modifier
                    .padding(top = AnnecyDimens.spacingXXXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Counts of selected items and of non-utility items
                val bodyText = stringResource(
                    R.string.shortcut_order_body,
                    uiState.fullList?.count {
                        // When fullList is null, both counts fall back to 0 and the body text is
                        // still formatted.
                        it.isSelectedItem
                    } ?: 0,
                    uiState.fullList?.count {
                        !it.isUtilityItem()
                    } ?: 0
                )
                AnnecyBody(
                    text = bodyText,
                    bodyType = BodyType.BODY_150_HIGHLIGHT,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        )
                        .clearAndSetSemanticsForTalkBack {
                            // The modifier block sets the content description to the same
                            // formatted counts text that is drawn.
                            contentDescription = bodyText
                        },
                    color = annecyColors.neutralDark03
                )
                // The caption changes with the same flag that picks the list at the branch below,
                // so the instruction text always matches the list form on screen.
                AnnecyTextCaption(
                    text = if (!isAccessibilityEnabled) {
                        stringResource(R.string.shortcut_order_drag_tooltip)
                    } else {
                        stringResource(R.string.shortcut_order_drag_tooltip_for_accessibility)
                    },
                    type = CaptionType.CAPTION_100,
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS),
                    color = annecyColors.neutralDark02
                )
            }
            // With accessibility on, the static list with edit buttons is shown; otherwise the
            // drag-and-drop list is shown. Both get the same uiState.
            if (isAccessibilityEnabled) {
                // Only the accessibility list receives the edit callback, and only FullList
                // receives swapItem and onDragEnd.
                FullListForAccessibility(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    uiState,
                    { editShortcutItemClick(it) }
                )
            } else {
                // Arguments are positional here: onMove first, then the modifier, the state and
                // the drag-end callback.
                FullList(
                    { fromIndex, toIndex -> swapItem(fromIndex, toIndex) },
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    uiState,
                    onDragEnd
                )
            }
        }
        // The footer stays pinned to the bottom; the middle column's bottom edge is linked to this
        // box's top.
        Box(
            modifier = Modifier
                .background(annecyColors.neutralLightPure)
                .constrainAs(footerAnchor) {
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.TopStart,

            ) {
            AnnecyButton(
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .resourceId("buttonShortcutEdit"),
                text = stringResource(R.string.shortcut_order_save_btn_label),
                type = ButtonType.PRIMARY
            ) {
                // Saving is fully delegated: the view model gets SaveChanges and decides what to
                // do with the current order.
                saveBtnClick()
            }
        }
    }
}

/**
 * Drag-and-drop list. onMove is handed to the drag state and is called with a start and
 * destination index while a drag is in progress.
 */
@Composable
private fun FullList(
    onMove: (startIndex: Int, destinationIndex: Int) -> Unit,
    modifier: Modifier,
    uiState: ShortcutEditViewState,
    onDragEnd: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the item being dragged, or null when no drag is active. It is remembered so it
    // survives recompositions during a gesture.
    val currentDraggingItem = remember { mutableStateOf<DraggingItem?>(null) }
    // The drag state wraps the LazyListState that the LazyColumn uses below, so the gesture
    // handler and the list share the same scroll and layout information.
    val dragDropListState = rememberDragDropListState(onMove = onMove)

    // A null fullList renders no list at all.
    uiState.fullList?.let { shortcuts ->
        // Fixed shortcuts cannot be moved, so their count is passed on to each item
        val fixedItemsCount = shortcuts.count {
            it.shortcut?.isFixed == true
        }

        // dragGestureHandler receives the shared scope, drag state, dragging-item holder and the
        // fixed item indexes from uiState, and calls onDragEnd when a drag finishes.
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
            // The same shortcuts list is passed as both items and shortcuts; the content object is
            // built for each row and invoked with the lazy item scope and the row index.
            itemsIndexed(
                items = shortcuts
            ) { index, item ->
                ShortcutEditItemsIndexedContent(
                    items = shortcuts,
                    dragDropListState = dragDropListState,
                    shortcuts = shortcuts,
                    uiState = uiState,
                    fixedItemsCount = fixedItemsCount
                ).invoke(this, index)
            }
        }
    }
}

/**
 * Screen-reader list. It uses a scrolling Column instead of a lazy list, so every row is composed
 * at once, and it has no drag handling; moving happens through the edit button's MovingItem.
 */
@Composable
private fun FullListForAccessibility(
    modifier: Modifier,
    uiState: ShortcutEditViewState,
    editShortcutItemClick: (MovingItem) -> Unit
) {

    // As in FullList, a null fullList renders nothing.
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
            // Rows are emitted in fullList order; each row's position is counted only within its
            // own section.
            shortcuts.forEach { item ->
                // Position is 1-based within the item's own section (selected or available)
                val filterCondition: (ShortcutEditItemModel) -> Boolean =
                    if (item.isSelectedItem) {
                        { it.isSelectedItem && !it.isUtilityItem() }
                    } else {
                        { !it.isSelectedItem && !it.isUtilityItem() }
                    }
                // The section list is rebuilt for every row, so this loop's work grows with the
                // square of the list size.
                val itemsToShow = shortcuts.filter(filterCondition)

                // Found by shortcut key. Example: if the selected non-utility items are A, B and
                // C, then for B kee is 1, giving position 2 of 3. A key that is not found gives
                // -1, and so position 0.
                val kee = itemsToShow.indexOfFirst { it.shortcut?.key == item.shortcut?.key }

                // Branch order: the selected-section empty card, the divider, the
                // available-section empty card, and otherwise a real shortcut card.
                if (item.isSelectedEmptyStateCard) {
                    InfoItem(isSelectedSection = true, Modifier)
                } else if (item.isDivider) {
                    DividerItem()
                } else if (item.isAvailableEmptyStateCard) {
                    // Only the available-section empty card gets the extra bottom padding.
                    InfoItem(isSelectedSection = false, Modifier.bottomPaddingXXS())
                } else {
                    // remember keeps the same wrapper lambda across recompositions until
                    // editShortcutItemClick changes; its slot is tied to this call site inside the
                    // loop.
                    val onItemClick = remember(editShortcutItemClick) {
                        { movingItem: MovingItem -> editShortcutItemClick(movingItem) }
                    }
                    // A null displacement offset means no translation, and a non-fixed card gets
                    // the neutralLightPure colour.
                    ListItem(
                        uiState,
                        item,
                        null,
                        currentPosition = kee + 1,
                        totalItems = itemsToShow.size,
                        fixedItemsCount = fixedShortcuts,
                        onItemClick
                    )
                }
            }
        }
    }
}

    /**
     * Section divider row. Its semantics replace any child semantics with one heading that carries
     * the content description, and focusable lets focus land on it.
     */
    @Composable
    internal fun DividerItem() {
        val contentDesc = stringResource(R.string.other_available_shortcuts)
        // The 70.dp height matches the card row height in ListItem, so the divider occupies the
        // same space as one shortcut row.
        Box(
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = contentDesc
                    heading()
                }
                .focusable()
                .height(70.dp)
                .graphicsLayer { }
                // Divider is not draggable itself; the disabled draggable keeps drag gestures off it
                .draggable(
                    state = DraggableState { },
                    orientation = Orientation.Vertical,
                    enabled = false
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The label sits at the bottom-start of the box, so the space above it works as a gap
            // between the two sections.
            AnnecyBody(
                text = stringResource(R.string.other_available_shortcuts),
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(annecyColors.neutralLight01)
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXS,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingXXXS
                    ),
                color = annecyColors.neutralDark03
            )
        }

    }

// Helpers that pick the content colour of a shortcut and build the card content description text.

    private fun getShortcutContentColor(
        model: ShortcutEditItemModel,
        firstPosition: Float?,
    ) = when {
        // Fixed shortcuts win over any offset. Otherwise a null or 0f offset means a resting card
        // (neutralLightPure); any other offset, for example 12f during a drag, selects
        // brandPrimary01.
        model.shortcut?.isFixed == true -> annecyColors.neutralLight03
        firstPosition == null || firstPosition == 0f -> annecyColors.neutralLightPure
        else -> annecyColors.brandPrimary01
    }

    /**
     * isFixed == false holds only when shortcut is non-null and not fixed, which lets the first
     * branch read description directly. A null shortcut falls into the fixed branch with an empty
     * description.
     */
    @Composable
    private fun getCardContentDescription(
        model: ShortcutEditItemModel,
        position: Int,
        size: Int,
    ) = if (model.shortcut?.isFixed == false) {
        // Position and size are passed as strings. Example: position 2 and size 3 fill the
        // resource's placeholders with "2" and "3".
        stringResource(
            R.string.card_content_description,
            model.shortcut.description,
            position.toString(),
            size.toString(),
        )
    } else {
        stringResource(
            R.string.fixed_shortcut_content_description,
            model.shortcut?.description.orEmpty(),
            position.toString(),
            size.toString(),
        )
    }

// Card that draws a single shortcut item, with its icon, texts, badge, edit button and divider.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ListItem(
    state: ShortcutEditViewState,
    model: ShortcutEditItemModel,
    displacementOffset: Float?,
    currentPosition: Int,
    totalItems: Int,
    fixedItemsCount:Int,
    editShortcutItemClick: ((MovingItem) -> Unit)? = null
) {
    val context = LocalContext.current
    // Same per-composition read as in ShortcutOrderContent; here it decides whether the edit
    // button gets a semantics click action.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val isAccessibilityEnabled = accessibilityManager.isEnabled
    // This is the row's index in the whole fullList, dividers and cards included, unlike
    // currentPosition, which counts within a section. It is -1 if the key is missing, and 0 when
    // there is no list. It becomes MovingItem.currentIndex.
    val indexFull = if (state.fullList != null){
        state.fullList.indexOfFirst { it.shortcut?.key == model.shortcut?.key }
    }else{
        0
    }
    // Built from the section position and size; for example, 2 and 3 for the second of three
    // selected shortcuts.
    val cardContentDescription = getCardContentDescription(model, currentPosition, totalItems)

    // As cartoes usarao um elevation de acordo com cada estado
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
        draggedElevation = 10.dp,
    )
    // The card's content description carries the full spoken text. isTraversalGroup is false, so
    // the card does not group its children for traversal order.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semanticsForTalkBack(true) {
                contentDescription = cardContentDescription
                isTraversalGroup = false
            }.graphicsLayer {
                // Translation in graphicsLayer moves the card visually by the drag offset without
                // changing layout, so neighbouring rows keep their places until the list reorders.
                translationY = displacementOffset ?: 0f
            },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = getShortcutContentColor(model,displacementOffset)
        ),
        elevation = elevation,

    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .height(70.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the credit card outline icon when the shortcut, its key or its
                // icon is null. The icon has no content description because the card's description
                // already names the shortcut.
                Icon(
                    painter =  model.shortcut?.key?.icon?.let {
                        AnnecyIcons.toPainter(it)
                    }?: AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                        ),
                    tint = if (model.shortcut?.isFixed == false) {
                        // The brand tint is used only for shortcuts that exist and are not fixed;
                        // a null shortcut gets the neutral tint, like a fixed one.
                        annecyColors.brandPrimaryPure
                    } else {
                        annecyColors.neutralDark02
                    }
                )
                // The text column is given an empty semantics block.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .clearAndSetSemanticsForTalkBack {},
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    // A missing shortcut shows an empty title instead of failing.
                    AnnecyBody(
                        text = model.shortcut?.description ?: "",
                        bodyType = BodyType.BODY_100,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = AnnecyDimens.spacingXXXS),
                        color = annecyColors.neutralDark03
                    )
                    // The fixed-shortcut caption appears under the title only for fixed items.
                    if (model.shortcut?.isFixed == true) {
                        AnnecyTextCaption(
                            text = stringResource(AppResources3.StringResources.fixed_shortcut_info_label),
                            type = CaptionType.CAPTION_100,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark02
                        )
                    }
                }
                // The weighted spacer pushes the badge and edit button to the end. It is added for
                // non-fixed items, or for new items even when fixed; a fixed item that is not new
                // gets no spacer.
                if (model.shortcut != null && !model.shortcut.isFixed) {
                    Spacer(modifier = Modifier.weight(1f))
                }else if (model.shortcut?.isNew == true){
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The new badge is independent of the fixed flag, so a fixed new item shows the
                // badge without an edit button.
                if (model.shortcut?.isNew == true){
                    AnnecyBadge(
                        modifier = Modifier.padding(
                            end = AnnecyDimens.spacingQuarck
                        ),
                        label = stringResource(AppResources3.StringResources.new_badge_label),
                        labelColor = annecyColors.neutralLightPure,
                        backgroundColor = annecyColors.brandHighlight03,
                        borderColor = annecyColors.brandHighlight03,
                    )
                }
                // Only non-fixed items can be moved, so the edit button is hidden for fixed ones.
                // This check also keeps the shortcut non-null for the description read below.
                if (model.shortcut != null && !model.shortcut.isFixed ) {
                    // The formatted resource text gets the shortcut description as its argument,
                    // and the button's semantics use the result.
                    val editItemContentDescription = String.format(
                        stringResource(AppResources3.StringResources.edit_item_btn_content_description),
                        model.shortcut?.description
                    )
                    // The button's own content description is empty; the semantics block above
                    // supplies the spoken label.
                    AnnecyButtonIcon(
                        modifier = Modifier
                            .semanticsForTalkBack(true) {
                                contentDescription = editItemContentDescription
                                // With a screen reader, the edit action goes through this
                                // semantics onClick; a touch on the button runs its own onClick
                                // below.
                                if (isAccessibilityEnabled) {
                                    // The semantics click action is only set when accessibility is
                                    // on; touch users rely on the button's onClick.
                                    onClick {
                                        // When no callback is given (the default is null),
                                        // activating the action does nothing. Returning true
                                        // reports the action as handled.
                                        editShortcutItemClick?.invoke(
                                            MovingItem(
                                                item = model,
                                                currentIndex = indexFull,
                                                fixedItemsCount = fixedItemsCount
                                            )
                                        )
                                        true
                                    }
                                }
                            },
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.lug),
                        iconTint = annecyColors.brandPrimaryPure,
                        contentDescription = "",
                        iconSize = 24.dp,
                        onClick = {
                            // Mirror of the semantics action above, for a touch on the button.
                            editShortcutItemClick?.invoke(
                                MovingItem(
                                    item = model,
                                    currentIndex = indexFull,
                                    fixedItemsCount = fixedItemsCount
                                )
                            )
                        }
                    )
                }
            }
            // Every card ends with a full-width divider, including the last one in a section.
            AnnecyDivider(
                true,
                modifier = Modifier.fillMaxWidth()
            )
        }

    }
}

// Card with an icon and a caption; both depend on whether the item is in the selected section.
@Composable
internal fun InfoItem(isSelectedSection: Boolean, modifier: Modifier) {
    // The bottom padding applies only in the available section; selected-section cards get noneDp,
    // so a following row sits directly below.
    AnnecyCardBase(
        modifier = modifier
            .wrapContentSize()
            .padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS.takeIf { !isSelectedSection } ?: AnnecyDimens.noneDp,
            )
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = AnnecyDimens.spacingXXS,
                horizontal = AnnecyDimens.spacingXXXS
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The add icon marks the selected section's empty card, and the trash icon marks the
            // available section's.
            AnnecyIllustration(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = AnnecyDimens.spacingXXS,
                        bottom = AnnecyDimens.spacingNano
                    )
                    .size(32.dp),
                illustration = if (isSelectedSection) AnnecyIcons.outline.add else AnnecyIcons.outline.trash,
            )
            // The caption text changes with the section in the same way as the illustration above.
            AnnecyTextCaption(
                text = if (isSelectedSection) {
                    stringResource(R.string.shortcut_order_drag_info_selected_section_message)
                } else {
                    stringResource(R.string.shortcut_order_drag_info_message)
                },
                type = CaptionType.CAPTION_150,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = AnnecyDimens.spacingXXS)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
    }
}

// Shortcut edit header: a title, a close icon and a close action, tagged with a resource id.
@Composable
private fun ShortcutEditHeader(
    modifier: Modifier,
    onCloseClick: () -> Unit,
) {
    // The title, close icon painter and content description are resolved before the header call,
    // which takes them positionally.
    val title = stringResource(id = R.string.shortcut_order_title)
    val icon = with(AnnecyIcons) { outline.close.toPainter() }
    val closeContentDescription = stringResource(id = R.string.shortcut_order_close_btn_content_description)
    // The wrapper is remembered and recreated only when onCloseClick changes, so the header keeps
    // getting the same lambda across recompositions.
    val onClose = remember(onCloseClick) { { onCloseClick() } }

    // The arguments are positional: modifier, title, icon, a boolean flag, the close content
    // description and the close action.
    AnnecyHeaderFlow(
        modifier
            .fillMaxWidth()
            .resourceId("headerShortcutEdit"),
        title,
        icon,
        true,
        closeContentDescription,
        onClose,
    )
}
