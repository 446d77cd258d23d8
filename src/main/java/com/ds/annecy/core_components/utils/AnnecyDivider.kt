/*
 * Draws a 1 dp divider in the theme's neutralLight03 color, hidden through the visibility
 * modifier, and exposes its color, width, visibility and test tag as semantics so tests can check
 * them.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.extensions.visibility
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Used both as the drawn thickness and as the border width reported in semantics.
 */
private val LINE_THICKNESS = 1.dp

@Composable
fun AnnecyDivider(
    isVisible: Boolean,
    testTagDescription: String = "",
    modifier: Modifier = Modifier,
) {
    val neutralLight03 = AnnecyDesignSystem.theme.colors.neutralLight03

    // The semantics lambda is remembered with the test tag and visibility as keys, so it is
    // rebuilt only when either changes.
    Divider(
        modifier = modifier.visibility(isVisible).semantics(
            properties = remember<SemanticsPropertyReceiver.() -> Unit>(testTagDescription, isVisible) {
                {
                    setColorId(AnnecyDesignSystem.theme.colors.neutralLight03)
                    testTag = testTagDescription
                    setBorderWidthId(LINE_THICKNESS)
                    setVisibleId(isVisible)
                }
            },
        ),
        startIndent = 0.dp,
        thickness = LINE_THICKNESS,
        color = neutralLight03,
    )
}
