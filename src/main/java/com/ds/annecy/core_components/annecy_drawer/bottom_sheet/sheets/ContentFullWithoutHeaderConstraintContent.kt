package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyMargin
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Composable function that draws constrained bottom sheet content.
 *
 * It adds the following composables to the constraint layout :
 * - a header to display a Close icon
 * - the content corresponding to the  [illustrationContent], the [headingLevel2Title] and the [bodyFormattedText] Composable functions
 * - the footer composed of the [footerContent]
 */
class ContentFullWithoutHeaderConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val displayFooterElevation: Boolean,
    private val closeButtonIsVisible: Boolean,
    private val onCloseListener: () -> Unit,
    private val illustrationContent: @Composable () -> Unit,
    private val paddingValues: AnnecyPaddingValues,
    private val headingLevel2Title: String,
    private val bodyFormattedText: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit
) {
    /**
     * Must run inside the ConstraintLayout content lambda that owns scope. The helpers hash is
     * captured before reset and compared at the end, so onHelpersChanged fires only when this pass
     * changed the helpers.
     */
    @Composable
    operator fun invoke() = with(scope) {

        // Store layout helpers hash code snapshot
        val layoutHelpersSnapshot = helpersHashCode

        // Reset ConstraintLayout scope
        reset()

        // Create and assign each bottomSheet references to virtual composable element and their
        // group counterpart
        val (headerRef, contentRef, footerRef) = createRefs()

        //==============================================================================================================
        // Content section
        //==============================================================================================================
        val contentConstraints: ConstrainScope.() -> Unit = remember(footerRef) {
            {
                // Content sits between the top of the sheet and the footer
                top.linkTo(parent.top)
                // Content and footer link to each other, forming a vertical chain between the
                // parent top and bottom.
                bottom.linkTo(footerRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }

        ContentFullCenterBody(
            Modifier.constrainAs(
                ref = contentRef,
                constrainBlock = contentConstraints
            ),
            false
        ) {
            illustrationContent()
            // The top padding value separates the illustration from the heading rather than
            // padding the sheet edge.
            AnnecyMargin(size = paddingValues.top)
            AnnecyHeading(
                text = headingLevel2Title,
                type = HeadingType.LG,
                modifier = Modifier.displayBounds().padding(horizontal = AnnecyDimens.spacingXXXS),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                textAlign = TextAlign.Center,
            )
            // The bottom padding value separates the heading from the body text.
            AnnecyMargin(size = paddingValues.bottom)
            bodyFormattedText()
        }

        //==============================================================================================================
        // Footer section
        //==============================================================================================================
        val footerConstraints: ConstrainScope.() -> Unit = remember(contentRef) {
            {
                // Body end anchor configuration
                top.linkTo(contentRef.bottom)
                // This is the footer half of the mutual link with the content, so the two share
                // the parent height as a chain.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }

        // The footer is declared after the content, so its constraints can reference contentRef,
        // which was already attached above.
        BottomSheetFooter(
            displayFooterElevation,
            Modifier
                .displayBounds()
                .constrainAs(footerRef, footerConstraints)
        ) {
            footerContent()
        }

        //==============================================================================================================
        // Header section
        //==============================================================================================================
        BottomSheetHeader(
            HeaderContent(
                closeIconIsVisible = closeButtonIsVisible
            ),
            false,
            onCloseListener,
            Modifier.constrainAs(headerRef) {
                // Header constraints
                top.linkTo(parent.top)
                // The header has no bottom constraint, so it overlays the top of the content
                // instead of pushing it down. It is emitted last, so it draws above the content.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // If something changed since last snapshot, ConstraintLayout helper callback function is
        // called to inform its receiver
        if (helpersHashCode != layoutHelpersSnapshot) onHelpersChanged()
    }
}
