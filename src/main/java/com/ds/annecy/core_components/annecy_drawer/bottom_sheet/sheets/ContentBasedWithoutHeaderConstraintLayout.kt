package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.BottomSheetFooter
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.AnnecyPaddingValues

/**
 * Content of the constraint layout in [ContentBasedWithoutHeader2].
 *
 * Constrains the body and the footer and notifies when the helpers change.
 *
 * @param scope an instance of [ConstraintLayoutScope] to handle constraints.
 * @param onHelpersChanged a callback triggered when there are changes in helpers.
 * @param contentPadding the content padding from the Modal Bottom Sheet.
 * @param bodyContent the body content of the Modal Bottom Sheet.
 * @param displayFooterElevation indicates whether the footer has elevation.
 * @param footerContent the footer content of the Modal Bottom Sheet.
 */
class ContentBasedWithoutHeaderConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val contentPadding: AnnecyPaddingValues,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
    private val displayFooterElevation: Boolean,
    private val footerContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    /**
     * Creates the references and emits the body above the footer.
     */
    @Composable
    override fun invoke() {
        with(scope) {
            // Captured before reset so the helpers created during this pass can be compared with
            // those of the previous pass.
            val previousHelpersHashCode = helpersHashCode
            // Clears the scope's references and helpers so createRefs hands out the same
            // references on every recomposition instead of new ones.
            reset()
            val (body, footer) = createRefs()

            ContentBasedBody(
                Modifier
                    .displayBounds()
                    .constrainAs(body) {
                        // Body and footer link to each other, so the body sits directly above the
                        // footer. The footer has no bottom link.
                        bottom.linkTo(footer.top)
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentPadding,
                bodyContent
            )

            BottomSheetFooter(
                displayFooterElevation,
                Modifier
                    .displayBounds()
                    .constrainAs(footer) {
                        top.linkTo(body.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                { footerContent() }
            )

            // A changed helper set means the remembered measure policy must be recomputed, and
            // this callback triggers that.
            if (helpersHashCode != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
