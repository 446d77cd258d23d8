/*
 * Draws a bottom sheet with a header and a body but no footer, placed in a ConstraintLayout that
 * wraps its content. Every setting is captured at construction and used only when the object is
 * invoked as a composable. The header shows the title and an optional close icon, and it forwards
 * the close callback. The body renders the given column content with the given padding.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds

internal class ContentBasedWithoutFooterContent(
    private val modifier: Modifier,
    private val paddingValues: AnnecyPaddingValues,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
    private val headerTitle: String,
    private val closeButtonIsVisible: Boolean,
    private val displayHeaderElevation: Boolean,
    private val onCloseListener: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = modifier.displayBounds().wrapContentSize(),
        ) {
            // There are two references: the header goes on top and the body sits below it.
            val (header, body) = createRefs()

            // Header
            Box(
                modifier = Modifier
                    .displayBounds()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        // The header's bottom links to the body's top, and the body's top links
                        // back to the header's bottom, so the two form a vertical chain between
                        // the parent's edges.
                        bottom.linkTo(body.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            ) {
                BottomSheetHeader(
                    content = HeaderContent(headerTitle, closeIconIsVisible = closeButtonIsVisible),
                    isScrollable = displayHeaderElevation,
                    onCloseListener = onCloseListener,
                    modifier = Modifier,
                )
            }

            // Content
            ContentBasedBody(
                modifier = Modifier
                    .displayBounds()
                    .constrainAs(body) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                content = bodyContent,
                paddingValues = paddingValues,
            )
        }
    }
}
