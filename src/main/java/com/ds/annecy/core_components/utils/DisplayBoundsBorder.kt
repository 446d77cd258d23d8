/*
 * Supplies a modifier extension that draws a 0.4 dp rectangular border around a composable only
 * while the design system's grid flag is on; otherwise it returns an unchanged Modifier.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Draws a thin danger-colored outline when the design system grids are enabled.
internal val DisplayBoundsBorder: @Composable Modifier.() -> Modifier = {
    val color = remember {
        // Remembered without keys, so the color is fetched only once for each call site.
        mutableStateOf(getAnnecyColors().feedbackDanger03)
    }
    if (AnnecyDesignSystem.enableAnnecyGrids) {
        Modifier.border(0.4.dp, color.value, RectangleShape)
    } else {
        Modifier
    }
}
