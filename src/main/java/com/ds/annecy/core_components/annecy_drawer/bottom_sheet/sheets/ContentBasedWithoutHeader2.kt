package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.core.widgets.Optimizer

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.AnnecyPaddingValues

/**
 * Composable used to lay out Modal Bottom Sheet with Body and Footer Content, without Header.
 *
 * @param modifier [Modifier] to be applied to the Modal Bottom Sheet.
 * @param contentPadding Defines padding inside the Modal Bottom Sheet.
 * @param bodyContent the body content of the Modal Bottom Sheet.
 * @param displayFooterElevation indicates whether the footer has elevation.
 * @param footerContent the footer content of the Modal Bottom Sheet.
 */
internal class ContentBasedWithoutHeader2(
    private val modifier: Modifier,
    private val contentPadding: AnnecyPaddingValues,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
    private val displayFooterElevation: Boolean,
    private val footerContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    /**
     * Lays out the body and the footer in a constraint layout.
     */
    @Composable
    override fun invoke() {
        // wrapContentSize lets the layout take the size of its content instead of being stretched
        // to incoming minimum constraints.
        val mod = modifier
            .displayBounds()
            .wrapContentSize()

        // Measurer, scope and state are remembered so they survive recomposition. A fresh scope
        // would lose its references and the helper comparison.
        val density = LocalDensity.current
        val measurer = remember { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        // Flipped by the callback returned below, which makes the measure policy recompute.
        val onHelpersChanged = remember { mutableStateOf(false) }

        // The second value is the callback that flips onHelpersChanged. It is handed to the
        // content as its onHelpersChanged.
        val (measurePolicy, helpersHashCode) = rememberConstraintLayoutMeasurePolicy(
            Optimizer.OPTIMIZATION_STANDARD,
            scope,
            onHelpersChanged,
            measurer
        )

        // MultiMeasureLayout allows children to be measured more than once, which solving the
        // constraints may require.
        MultiMeasureLayout(
            content = { ContentBasedWithoutHeaderConstraintLayout(
                scope = scope,
                onHelpersChanged = helpersHashCode,
                contentPadding = contentPadding,
                bodyContent = bodyContent,
                displayFooterElevation = displayFooterElevation,
                footerContent = footerContent
            )() },
            modifier = mod.semantics(
                properties = DesignInfoSemantics(measurer = measurer)
            ),
            measurePolicy = measurePolicy
        )
    }
}
