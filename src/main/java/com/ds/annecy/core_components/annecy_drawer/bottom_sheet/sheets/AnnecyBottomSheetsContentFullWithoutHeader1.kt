/*
 * Builds a full-height bottom sheet body with no header by running a ConstraintLayout measure
 * policy inside a MultiMeasureLayout. invoke remembers one Measurer, one ConstraintLayoutScope and
 * an invalidation flag across recompositions, and passes them to
 * rememberConstraintLayoutMeasurePolicy. It gives the same scope and the returned reset lambda to
 * ContentFullWithoutHeaderConstraintContent, which emits the children. The measurer also goes into
 * semantics as the design info provider, so layout and semantics share one solver state.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.displayBounds

/**
 * Holds every input in the constructor so invoke takes no parameters; the content lambdas and
 * listeners are forwarded unchanged.
 */
internal class AnnecyBottomSheetsContentFullWithoutHeader1(
    private val modifier: Modifier,
    private val displayFooterElevation: Boolean,
    private val closeButtonIsVisible: Boolean,
    private val onCloseListener: () -> Unit,
    private val illustrationContent: @Composable () -> Unit,
    private val paddingValues: AnnecyPaddingValues,
    private val headingLevel2Title: String,
    private val bodyFormattedText: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit,
) {
    @Composable
    internal operator fun invoke() {
        val density = LocalDensity.current
        // Created once from the density read at first composition, then shared by the measure
        // policy and the semantics block.
        val measurer = remember {
            Measurer(density)
        }
        val scope = remember {
            ConstraintLayoutScope()
        }
        // Starts false and is read by the measure policy as its invalidation flag.
        val constraintInvalidation = remember {
            mutableStateOf(false)
        }
        // 257 is the constraint solver optimization level
        val (measurePolicy, reset) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            constraintInvalidation,
            measurer,
        )
        // The suppression covers the deprecated MultiMeasureLayout, which lets the constraint
        // solver measure children more than once per pass.
        @Suppress("DEPRECATION")
        MultiMeasureLayout(
            modifier = modifier
                .displayBounds()
                .fillMaxSize()
                .semantics(mergeDescendants = false) {
                    designInfoProvider = measurer
                },
            content = {
                ContentFullWithoutHeaderConstraintContent(
                    displayFooterElevation = displayFooterElevation,
                    closeButtonIsVisible = closeButtonIsVisible,
                    onCloseListener = onCloseListener,
                    illustrationContent = illustrationContent,
                    paddingValues = paddingValues,
                    headingLevel2Title = headingLevel2Title,
                    bodyFormattedText = bodyFormattedText,
                    footerContent = footerContent,
                    scope = scope,
                    onHelpersChanged = reset
                )()
            },
            measurePolicy = measurePolicy,
        )
    }
}
