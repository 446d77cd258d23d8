/*
 * Provides ready-made bottom-sheet presets as composables. Each preset except Overlay forwards to
 * AnnecySheet with a fixed SheetHeight and a content lambda built by a matching helper such as
 * contentFullContent or genericErrorContent. The Full presets use HEIGHT_FULL, and the
 * ContentBased presets and GenericError use HEIGHT_CONTENT_BASED. The caller owns the
 * AnnecySheetState and onCloseListener. Most presets hand that listener both to the sheet's
 * onClose and to the content helper. Overlay is the exception: it creates its own sheet state,
 * drives it from OverlayState.isVisible, and renders through AnnecyOverlay.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.SheetHeight
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holds no state of its own; every member is a composable that only forwards its parameters.
 */
object AnnecyBottomSheets {
    @Composable
    fun Overlay(
        state: OverlayState,
        content: @Composable AnnecySheetState.() -> Unit
    ) {
        // The sheet state is remembered here, so it survives recomposition and is not supplied by
        // the caller; the content lambda reaches it through its AnnecySheetState receiver via
        // overlayContent.
        val sheetState = rememberSheetState()

        // The sheet follows the visibility of the overlay
        if (state.isVisible) {
            // This runs in the composition body, so expand or collapse is reapplied on every
            // recomposition of Overlay, keeping the sheet matched to the current isVisible value
            // rather than only reacting to changes.
            sheetState.expand()
        } else {
            sheetState.collapse()
        }

        // The overlay always spans the full width; the caller cannot pass a modifier into this
        // preset.
        AnnecyOverlay(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            content = overlayContent(content, sheetState)
        )
    }

    /**
     * Full-height sheet with a header, a body and a footer; isScrollable is forwarded to the
     * content helper and is only used there.
     */
    @Composable
    fun ContentFull(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        headerTitle: String,
        displayHeaderElevation: Boolean = false,
        displayFooterElevation: Boolean = false,
        isScrollable: Boolean = false,
        bodyContent: @Composable ColumnScope.() -> Unit,
        footerContent: @Composable () -> Unit,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // onClose is wrapped in remember keyed on onCloseListener, so the lambda AnnecySheet
        // receives keeps its identity across recompositions until a different listener instance
        // arrives. The helper's arguments are positional, and several are Booleans, so swapping
        // displayHeaderElevation, isScrollable or displayFooterElevation still compiles; the order
        // must follow the helper's parameter list.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_FULL,
            sheetGestures = sheetGesturesEnabled,
            onClose = remember(onCloseListener) { { onCloseListener() } },
            content = contentFullContent(
                modifier,
                headerTitle,
                displayHeaderElevation,
                onCloseListener,
                isScrollable,
                paddingValues,
                bodyContent,
                displayFooterElevation,
                footerContent
            )
        )
    }

    /**
     * Full-height sheet without a title header, showing an illustration, a level-2 heading and
     * formatted body text; unlike its siblings, the default padding passes only two spacingXXXS
     * values.
     */
    @Composable
    fun ContentFullWithoutHeader(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        closeButtonIsVisible: Boolean,
        illustrationContent: @Composable () -> Unit,
        bodyFormattedText: @Composable () -> Unit,
        footerContent: @Composable () -> Unit,
        headingLevel2Title: String,
        displayOverlay: Boolean = true,
        displayFooterElevation: Boolean = false,
        sheetGesturesEnabled: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // Here the listener is passed to onClose as is, not wrapped in remember, so its identity
        // changes whenever the caller supplies a new lambda.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_FULL,
            sheetGestures = sheetGesturesEnabled,
            onClose = onCloseListener,
            content = contentFullWithoutHeaderContent(
                modifier,
                displayFooterElevation,
                closeButtonIsVisible,
                onCloseListener,
                illustrationContent,
                paddingValues,
                headingLevel2Title,
                bodyFormattedText,
                footerContent
            )
        )
    }

    /**
     * displayHeaderElevation defaults to true here, whereas ContentFull defaults it to false.
     */
    @Composable
    fun ContentFullWithoutFooter(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        headerTitle: String,
        displayHeaderElevation: Boolean = true,
        bodyContent: @Composable ColumnScope.() -> Unit,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // No footer or footer elevation reaches the helper; the header and its close listener are
        // the only chrome.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_FULL,
            sheetGestures = sheetGesturesEnabled,
            onClose = remember(onCloseListener) { { onCloseListener() } },
            content = contentFullWithoutFooterContent(
                modifier,
                headerTitle,
                displayHeaderElevation,
                onCloseListener,
                paddingValues,
                bodyContent,
            )
        )
    }

    /**
     * Sheet sized to its content. headerTitle is nullable here, and removeHeader lets the caller
     * drop the header entirely. The default padding uses spacingXXS for the first two values and
     * spacingXXXS for the last two.
     */
    @Composable
    fun ContentBased(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        headerTitle: String?,
        closeButtonIsVisible: Boolean,
        removeHeader: Boolean = false,
        displayHeaderElevation: Boolean = false,
        displayFooterElevation: Boolean = false,
        bodyContent: @Composable ColumnScope.() -> Unit,
        footerContent: @Composable () -> Unit,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXS,
            AnnecyDimens.spacingXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // This is the only preset whose close handler is built from both the listener and the
        // sheet state. Because remember is keyed on both, passing a new state object rebuilds the
        // handler just as a new listener does.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_CONTENT_BASED,
            sheetGestures = sheetGesturesEnabled,
            onClose = remember(onCloseListener, state) { contentBasedClose(onCloseListener, state) },
            content = contentBasedContent(
                modifier,
                removeHeader,
                paddingValues,
                bodyContent,
                displayFooterElevation,
                headerTitle,
                closeButtonIsVisible,
                displayHeaderElevation,
                onCloseListener,
                footerContent
            )
        )
    }

    /**
     * Takes no title or close-button flag, so onCloseListener only reaches the sheet's onClose and
     * is not passed to the content helper.
     */
    @Composable
    fun ContentBasedWithoutHeader(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        displayFooterElevation: Boolean = false,
        bodyContent: @Composable ColumnScope.() -> Unit,
        footerContent: @Composable () -> Unit,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // Only modifier, padding, body, footer elevation and footer reach the content helper.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_CONTENT_BASED,
            sheetGestures = sheetGesturesEnabled,
            onClose = remember(onCloseListener) { { onCloseListener() } },
            content = contentBasedWithoutHeaderContent(
                modifier,
                paddingValues,
                bodyContent,
                displayFooterElevation,
                footerContent
            )
        )
    }

    /**
     * Unlike ContentBased, headerTitle is non-null here, and the listener goes to onClose without
     * remember.
     */
    @Composable
    fun ContentBasedWithoutFooter(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        headerTitle: String,
        closeButtonIsVisible: Boolean,
        displayHeaderElevation: Boolean = false,
        bodyContent: @Composable ColumnScope.() -> Unit,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        paddingValues: AnnecyPaddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS,
        ),
        onCloseListener: () -> Unit,
    ) {
        // The listener is passed twice: once to onClose and once to the helper, where it serves
        // the header's close action.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_CONTENT_BASED,
            sheetGestures = sheetGesturesEnabled,
            onClose = onCloseListener,
            content = contentBasedWithoutFooterContent(
                modifier,
                paddingValues,
                bodyContent,
                headerTitle,
                closeButtonIsVisible,
                displayHeaderElevation,
                onCloseListener
            )
        )
    }

    /**
     * Bare content-based sheet: no header, footer or padding parameters; the caller's ColumnScope
     * content is rendered with only the modifier applied.
     */
    @Composable
    fun ContentBasedEmpty(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        content: @Composable ColumnScope.() -> Unit,
        onCloseListener: () -> Unit,
    ) {
        // onCloseListener reaches only the sheet's onClose, never the content.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_CONTENT_BASED,
            sheetGestures = sheetGesturesEnabled,
            onClose = onCloseListener,
            content = contentBasedEmptyContent(modifier, content)
        )
    }

    /**
     * Content-based error sheet with a title, a message and one action button; both elevations
     * default to true, and onActionLister is the button's callback, separate from onCloseListener.
     */
    @Composable
    fun GenericError(
        modifier: Modifier = Modifier,
        state: AnnecySheetState,
        headerTitle: String,
        errorMessage: String,
        buttonTitle: String,
        displayHeaderElevation: Boolean = true,
        displayFooterElevation: Boolean = true,
        sheetGesturesEnabled: Boolean = true,
        displayOverlay: Boolean = true,
        onActionLister: () -> Unit,
        onCloseListener: () -> Unit,
    ) {
        // headerTitle, errorMessage and buttonTitle are three positional Strings, so a reordering
        // compiles silently; keep them in the helper's declared order.
        AnnecySheet(
            state = state,
            displayOverlay = displayOverlay,
            sheetHeight = SheetHeight.HEIGHT_CONTENT_BASED,
            sheetGestures = sheetGesturesEnabled,
            onClose = remember(onCloseListener) { { onCloseListener() } },
            content = genericErrorContent(
                modifier,
                displayFooterElevation,
                headerTitle,
                displayHeaderElevation,
                onCloseListener,
                errorMessage,
                buttonTitle,
                onActionLister
            )
        )
    }
}
