package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.SheetHeight
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Share of the screen height a HEIGHT_FULL sheet takes; the rest shows the overlay above it.
 */
private const val FULL_SHEET_FRACTION = 0.95f

/**
 * The sheet every AnnecyBottomSheets variant draws: nothing while the state is collapsed; once
 * expanded, a surface with rounded top corners anchored to the bottom, sized to its content or
 * nearly the full height. With displayOverlay it sits in a full-screen dialog over the overlay
 * colour, and a tap on the overlay or the back key closes it. With sheetGestures the sheet
 * follows a downward drag and closes when dragged far enough.
 */
@Composable
fun AnnecySheet(
    state: AnnecySheetState,
    displayOverlay: Boolean = true,
    sheetHeight: SheetHeight,
    sheetGestures: Boolean = true,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!state.isExpanded) return

    // A tap on the overlay or the back key closes the sheet the way a long drag does.
    val close: () -> Unit = remember(state, onClose) {
        {
            state.collapse()
            onClose()
        }
    }
    val sheet: @Composable () -> Unit = {
        val coroutineScope = rememberCoroutineScope()
        val interactionSource = remember { MutableInteractionSource() }
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }
        LaunchedEffect(interactionSource) { logDragInteractions(interactionSource) }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            if (displayOverlay) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(annecyColors.overlay)
                        .semantics(properties = AnnecySheetInvisibleToUser)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = close
                        )
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (sheetHeight == SheetHeight.HEIGHT_FULL) Modifier.fillMaxHeight(FULL_SHEET_FRACTION)
                        else Modifier.wrapContentHeight()
                    )
                    .offset(DragSheetOffset(offsetX, offsetY))
                    .clip(RoundedCornerShape(topStart = AnnecyDimens.borderRadiusLG, topEnd = AnnecyDimens.borderRadiusLG))
                    .background(annecyColors.neutralLightPure)
                    .semantics(properties = AnnecySheetContainerSemantics(AnnecyDimens.spacingXXXS))
                    .pointerInput(sheetGestures) {
                        dragSheetGestures(
                            coroutineScope = coroutineScope,
                            interactionSource = interactionSource,
                            enable = sheetGestures,
                            onDragDownInteraction = AnnecyDragCloseAction(state, onClose),
                            offsetY = offsetY
                        )
                    }
            ) {
                content()
            }
        }
    }

    if (displayOverlay) {
        Dialog(
            onDismissRequest = close,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) { sheet() }
    } else {
        sheet()
    }
}

/**
 * Records a drag start and emits it, as DragStartHandler does for the pointer's first move.
 */
internal fun dragStartInteraction(
    coroutineScope: CoroutineScope,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource
) = DragStartHandler(coroutineScope, interaction, interactionSource).invoke(Offset.Zero)

/**
 * Emits the stop that pairs with the recorded start.
 */
internal fun dragEndInteraction(
    coroutineScope: CoroutineScope,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource
) = DragStopHandler(coroutineScope, interaction, interactionSource).invoke()
