package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/*
 * The content each AnnecyBottomSheets variant hands to AnnecySheet, built from the layout pieces
 * of this package. Argument order follows the variant's own parameters.
 */

internal fun overlayContent(
    content: @Composable AnnecySheetState.() -> Unit,
    sheetState: AnnecySheetState
): @Composable ColumnScope.() -> Unit = { sheetState.content() }

internal fun contentBasedClose(onCloseListener: () -> Unit, state: AnnecySheetState): () -> Unit =
    ContentBasedCloseAction(onCloseListener, state)

internal fun contentFullContent(
    modifier: Modifier,
    headerTitle: String,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
    isScrollable: Boolean,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
    displayFooterElevation: Boolean,
    footerContent: @Composable () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ContentFullConstraintLayout(
        modifier, headerTitle, displayHeaderElevation, onCloseListener, isScrollable,
        paddingValues, bodyContent, displayFooterElevation, footerContent
    )
}

internal fun contentFullWithoutHeaderContent(
    modifier: Modifier,
    displayFooterElevation: Boolean,
    closeButtonIsVisible: Boolean,
    onCloseListener: () -> Unit,
    illustrationContent: @Composable () -> Unit,
    paddingValues: AnnecyPaddingValues,
    headingLevel2Title: String,
    bodyFormattedText: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = modifier.displayBounds().fillMaxSize()) {
        ContentFullWithoutHeaderConstraintContent(
            this, {}, displayFooterElevation, closeButtonIsVisible, onCloseListener,
            illustrationContent, paddingValues, headingLevel2Title, bodyFormattedText, footerContent
        )()
    }
}

internal fun contentFullWithoutFooterContent(
    modifier: Modifier,
    headerTitle: String,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = modifier.displayBounds().fillMaxSize()) {
        val (headerRef, bodyRef) = createRefs()
        BottomSheetHeader(
            content = HeaderContent(title = headerTitle),
            isScrollable = displayHeaderElevation,
            onCloseListener = contentFullWithoutFooterClose(onCloseListener),
            modifier = Modifier.constrainAs(headerRef, contentFullWithoutFooterHeaderConstraints)
        )
        ContentFullBody(
            modifier = Modifier.constrainAs(bodyRef, contentFullWithoutFooterBodyConstraints(headerRef)),
            isScrollable = false,
            paddingValues = paddingValues,
            content = bodyContent
        )
    }
}

internal fun contentBasedContent(
    modifier: Modifier,
    removeHeader: Boolean,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
    displayFooterElevation: Boolean,
    headerTitle: String?,
    closeButtonIsVisible: Boolean,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
    footerContent: @Composable () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = modifier.displayBounds().wrapContentSize()) {
        ContentBasedConstraintLayout(
            this, {}, removeHeader, paddingValues, bodyContent, displayFooterElevation,
            headerTitle, closeButtonIsVisible, displayHeaderElevation, onCloseListener, footerContent
        )()
    }
}

internal fun contentBasedWithoutHeaderContent(
    modifier: Modifier,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
    displayFooterElevation: Boolean,
    footerContent: @Composable () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = modifier.displayBounds().wrapContentSize()) {
        ContentBasedWithoutHeaderConstraintLayout(
            this, {}, paddingValues, bodyContent, displayFooterElevation, footerContent
        )()
    }
}

internal fun contentBasedWithoutFooterContent(
    modifier: Modifier,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
    headerTitle: String,
    closeButtonIsVisible: Boolean,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ContentBasedWithoutFooterContent(
        modifier, paddingValues, bodyContent, headerTitle, closeButtonIsVisible,
        displayHeaderElevation, onCloseListener
    )()
}

internal fun contentBasedEmptyContent(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = modifier.displayBounds().wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { content() }
}

/**
 * Header with the title, the error message as the body and one button as the footer.
 */
internal fun genericErrorContent(
    modifier: Modifier,
    displayFooterElevation: Boolean,
    headerTitle: String,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
    errorMessage: String,
    buttonTitle: String,
    onActionLister: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = modifier.displayBounds().wrapContentSize()) {
        val (header, body, footer) = createRefs()
        BottomSheetHeader(
            content = HeaderContent(title = headerTitle),
            isScrollable = displayHeaderElevation,
            onCloseListener = GenericErrorCloseAction(onCloseListener),
            modifier = Modifier.constrainAs(header, GenericErrorHeaderConstraints(body))
        )
        AnnecyBody(
            text = errorMessage,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXXS)
                .constrainAs(body, GenericErrorBodyConstraints(header, footer)),
            textAlign = TextAlign.Start
        )
        BottomSheetFooter(
            isScrollable = displayFooterElevation,
            modifier = Modifier.constrainAs(footer, GenericErrorFooterConstraints(body))
        ) { GenericErrorFooterContent(buttonTitle, onActionLister)() }
    }
}
