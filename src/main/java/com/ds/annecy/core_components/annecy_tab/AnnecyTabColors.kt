/*
 * Builds the tab's default color set: each of the four colors defaults to an annecyColors palette
 * value and can be overridden by the caller.
 */
package com.ds.annecy.core_components.annecy_tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

object AnnecyTabColors {

    @Composable
    fun default(
        background: Color = annecyColors.transparent,
        selectedText: Color = annecyColors.brandPrimaryPure,
        selectedIndicator: Color = annecyColors.brandPrimaryPure,
        unselectedText: Color = annecyColors.neutralDark02
    ): TabColors {
        // Keyed on all four colors, so one TabColors instance is reused across recompositions
        // until any argument changes.
        return remember(background, selectedText, selectedIndicator, unselectedText) {
            TabColors(background, selectedText, selectedIndicator, unselectedText)
        }
    }
}
