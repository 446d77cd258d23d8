/*
 * Composable callable that lays out an optional header, a body and a footer inside a
 * ConstraintLayout scope supplied by the caller, stacking them vertically and spanning the
 * parent's width. Each call resets the scope, creates three fresh references, and links the body
 * between the header (or the parent top when the header is removed) and the footer. The helpers
 * hash is read before the reset and compared after all constraints are declared, so
 * onHelpersChanged fires only when this call changed the constraint helpers. The close listener
 * goes to the header, and displayFooterElevation is passed to the footer as its scrollable flag.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetHeader
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.HeaderContent
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds

class ContentBasedConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val removeHeader: Boolean,
    private val paddingValues: AnnecyPaddingValues,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
    private val displayFooterElevation: Boolean,
    private val headerTitle: String?,
    private val closeButtonIsVisible: Boolean,
    private val displayHeaderElevation: Boolean,
    private val onCloseListener: () -> Unit,
    private val footerContent: @Composable () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before the reset so that the comparison at the end reflects only the helpers
        // declared during this call.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // When removeHeader is true, the header reference is still created but never constrained.
        val (header, body, footer) = scope.createRefs()

        if (!removeHeader) {
            Box(
                modifier = with(scope) {
                    Modifier.displayBounds()
                        .constrainAs(header) {
                            top.linkTo(parent.top)
                            bottom.linkTo(body.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                }
            ) {
                BottomSheetHeader(
                    HeaderContent(headerTitle, closeIconIsVisible = closeButtonIsVisible),
                    displayHeaderElevation,
                    onCloseListener,
                    Modifier
                )
            }
        }

        ContentBasedBody(
            paddingValues = paddingValues,
            content = bodyContent,
            modifier = with(scope) {
                Modifier.displayBounds()
                    .constrainAs(body) {
                        // Without a header, the body anchors to the parent top, so no link points
                        // at the unused header reference.
                        if (removeHeader) {
                            top.linkTo(parent.top)
                        } else {
                            top.linkTo(header.bottom)
                        }

                        bottom.linkTo(footer.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            }
        )

        BottomSheetFooter(
            isScrollable = displayFooterElevation,
            modifier = with(scope) {
                Modifier.displayBounds()
                    .constrainAs(footer) {
                        top.linkTo(body.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            },
            content = { footerContent() }
        )

        // The caller is notified only when the hash differs.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
