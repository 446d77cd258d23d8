/*
 * Lays out a full-height bottom sheet as a ConstraintLayout with three slots: a titled header with
 * a close action, a body placed between header and footer, and a footer placed relative to the
 * body. Each slot's constraint block comes from a helper, and the blocks for the body and footer
 * are remembered against the references they link to.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds

/**
 * The header and footer get the two elevation flags through their isScrollable parameters, while
 * isScrollable itself goes only to the body.
 */
@Composable
internal fun ContentFullConstraintLayout(
    modifier: Modifier,
    headerTitle: String,
    displayHeaderElevation: Boolean,
    onCloseListener: () -> Unit,
    isScrollable: Boolean,
    paddingValues: AnnecyPaddingValues,
    bodyContent: @Composable ColumnScope.() -> Unit,
    displayFooterElevation: Boolean,
    footerContent: @Composable () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .displayBounds()
            .fillMaxSize()
    ) {
        // The body links to the footer and the footer links to the body, so all three references
        // are created before any child is placed.
        val (headerRef, bodyRef, footerRef) = createRefs()

        // Header

        BottomSheetHeader(
            content = HeaderContent(title = headerTitle),
            isScrollable = displayHeaderElevation,
            onCloseListener = onCloseListener,
            modifier = Modifier.constrainAs(headerRef, ContentFullParentConstraints)
        )

        // Body

        ContentFullBody(
            modifier = Modifier.constrainAs(
                bodyRef,
                remember(headerRef, footerRef) {
                    // Keyed on both references, so this constraint block is rebuilt only when a
                    // reference changes, not on every recomposition.
                    ContentFullHeaderFooterConstraints(
                        header = headerRef,
                        footer = footerRef
                    )
                }
            ),
            isScrollable = isScrollable,
            paddingValues = paddingValues,
            content = bodyContent
        )

        // Footer

        BottomSheetFooter(
            isScrollable = displayFooterElevation,
            modifier = Modifier
                .displayBounds()
                .constrainAs(
                    footerRef,
                    remember(bodyRef) {
                        // The footer is constrained from the body reference alone.
                        // ContentFullFooterContent returns a composable function, which the
                        // footer's content lambda calls at once.
                        ContentFullBodyConstraints(
                            body = bodyRef
                        )
                    }
                ),
            content = { ContentFullFooterContent(footerContent = footerContent)() }
        )
    }
}
