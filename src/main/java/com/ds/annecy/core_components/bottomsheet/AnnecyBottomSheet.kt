/*
 * Shows a bottom sheet inside an AnnecyOverlay, built from header, body and footer items declared
 * in a builder lambda. The builder runs first, and its items decide the sheet height:
 * content-based if any ContentBased item exists, full otherwise. The overlay's visibility then
 * drives the sheet's expand or collapse state. Finally a ConstraintLayout pins the header to the
 * top, the footer to the bottom and the body between them. Every dismissal path (overlay tap,
 * sheet close, header close icon) calls the same onDismissListener.
 */
package com.ds.annecy.core_components.bottomsheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.brands.core.preview.AnnecyPreview
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.SheetHeight
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheet
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.ContentBasedBody
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.ContentFullBody
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun AnnecyBottomSheet(
    modifier: Modifier = Modifier,
    state: OverlayState,
    sheetGesturesEnabled: Boolean = true,
    paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.spacingXXXS,
    ),
    onDismissListener: () -> Unit,
    builder: AnnecyBottomSheetBuilder.() -> Unit,
) {
    // The builder is applied to a new builder instance on every recomposition, so the item list is
    // rebuilt from the lambda each time rather than remembered.
    val omni = AnnecyBottomSheetBuilderImpl().apply(builder)
    val bottomSheetConfiguration = omni.build()
    val items = bottomSheetConfiguration.items
    // Height is chosen from the item kinds, not their order: [Header, ContentBased, Footer] gives
    // HEIGHT_CONTENT_BASED, [Header, ContentFull, Footer] gives HEIGHT_FULL, and an empty list
    // also falls to HEIGHT_FULL.
    val sheetHeight = when {
        items.any { it is AnnecyBottomSheetItem.ContentBased } -> SheetHeight.HEIGHT_CONTENT_BASED
        else -> SheetHeight.HEIGHT_FULL
    }

    val sheetState = rememberSheetState()

    // This runs during composition rather than in an effect, so every recomposition re-applies
    // expand or collapse and the sheet keeps following state.isVisible.
    if (state.isVisible) {
        sheetState.expand()
    } else {
        sheetState.collapse()
    }

    // A tap detector is added only when gestures are enabled, and any detected tap calls the
    // dismiss listener; with gestures off the modifier passes through unchanged.
    val overlayModifier = modifier
        .fillMaxWidth()
        .run {
            when (sheetGesturesEnabled) {
                true -> pointerInput(Unit) {
                    detectTapGestures(onTap = { onDismissListener() })
                }

                else -> this
            }
        }


    AnnecyOverlay(
        state = state,
        modifier = overlayModifier,
    ) {
        // The same gesture flag and dismiss listener are forwarded to the sheet, so disabling
        // gestures affects both the overlay tap and the sheet's own gestures.
        AnnecySheet(
            state = sheetState,
            displayOverlay = false,
            sheetHeight = sheetHeight,
            sheetGestures = sheetGesturesEnabled,
            onClose = { onDismissListener.invoke() },
            content = {
                val columnModifier = when (sheetHeight) {
                    // Content-based sheets wrap their size while full sheets fill the available
                    // size; both branches end with displayBounds.
                    SheetHeight.HEIGHT_CONTENT_BASED -> Modifier.wrapContentSize()
                    else -> Modifier
                }.run {
                    when (sheetHeight) {
                        SheetHeight.HEIGHT_FULL -> this
                            .fillMaxSize()
                            .displayBounds()

                        else -> this.displayBounds()
                    }
                }

                ConstraintLayout(
                    modifier = columnModifier,
                ) {
                    // One reference per slot: the two body kinds share refContent, and both body
                    // kinds link their bottom to refFooter.top.
                    val (refHeader, refContent, refFooter) = createRefs()
                    // When there is no header, the body links its top to the parent instead of to
                    // refHeader.
                    val hasHeader = bottomSheetConfiguration.items.any {
                        it is AnnecyBottomSheetItem.Header
                    }
                    for (item in bottomSheetConfiguration.items) {
                        // Drawing follows list order, but position comes only from the
                        // constraints, so a footer declared before the body still sits at the
                        // bottom.
                        when (item) {
                            is AnnecyBottomSheetItem.Header -> BottomSheetHeader(
                                content = HeaderContent(
                                    title = item.text.ifEmpty { null },
                                    closeIconIsVisible = item.closeButtonIsVisible,
                                ),
                                isScrollable = item.divider,
                                onCloseListener = { onDismissListener() },
                                modifier = Modifier.constrainAs(refHeader) {
                                    // The header is pinned to the parent's top edge and spans the
                                    // full width.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            )

                            is AnnecyBottomSheetItem.ContentBased -> ContentBasedBody(
                                modifier = Modifier
                                    .displayBounds()
                                    .constrainAs(refContent) {
                                        // Without a fillToConstraints height the content-based
                                        // body keeps its own measured height between the top
                                        // anchor and the footer.
                                        when (hasHeader) {
                                            true -> {
                                                top.linkTo(refHeader.bottom)
                                                bottom.linkTo(refFooter.top)
                                                start.linkTo(parent.start)
                                                end.linkTo(parent.end)
                                            }

                                            else -> {
                                                top.linkTo(parent.top)
                                                bottom.linkTo(refFooter.top)
                                                start.linkTo(parent.start)
                                                end.linkTo(parent.end)
                                            }
                                        }
                                    },
                                paddingValues = paddingValues,
                                content = item.content,
                            )

                            is AnnecyBottomSheetItem.ContentFull -> ContentFullBody(
                                modifier = Modifier.constrainAs(refContent) {
                                    when (hasHeader) {
                                        true -> top.linkTo(refHeader.bottom)
                                        else -> top.linkTo(parent.top)
                                    }
                                    bottom.linkTo(refFooter.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    // The height stretches the full body to fill exactly the space
                                    // between its top anchor and the footer top.
                                    height = Dimension.fillToConstraints
                                },
                                isScrollable = item.isScrollable,
                                paddingValues = paddingValues,
                                content = item.content,
                            )

                            is AnnecyBottomSheetItem.Footer -> BottomSheetFooter(
                                content = item.footerContent,
                                isScrollable = item.divider,
                                modifier = Modifier
                                    .displayBounds()
                                    .constrainAs(refFooter) {
                                        // The footer is pinned to the parent's bottom edge and
                                        // spans the full width.
                                        bottom.linkTo(parent.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    },
                            )
                        }
                    }
                }
            },
        )
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    AnnecyPreview("ATC") {
        // display() is called on the state so the preview renders the sheet already shown.
        AnnecyBottomSheet(
            state = OverlayState().apply { display() },
            onDismissListener = {},
        ) {
            header(
                text = "test",
            )

            // An empty content-based body is enough to select HEIGHT_CONTENT_BASED for this
            // preview.
            contentBased {
            }

            footer {
            }
        }
    }
}

@Preview
@Composable
private fun BottomSheetPreview2() {
    AnnecyPreview("ATC") {
        // With gestures disabled, this preview neither dismisses on tap nor uses sheet gestures;
        // contentFull selects HEIGHT_FULL.
        AnnecyBottomSheet(
            state = OverlayState().apply { display() },
            sheetGesturesEnabled = false,
            onDismissListener = {},
            builder = {
                header(
                    text = "test",
                )

                contentFull {
                    // Fifteen identical rows give the full-height body enough content to need
                    // scrolling inside the space between header and footer.
                    LazyColumn {
                        repeat(15) {
                            item {
                                Text(text = "test")
                            }
                        }
                    }
                }

                footer {
                }
            },
        )
    }
}
