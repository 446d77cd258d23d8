/*
 * Picks a row background color from a selection flag: neutralLightPure when selected, otherwise
 * neutralLight03.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

internal object AnnecyCollectionsBackgroundColorLambda : (Boolean) -> Color {
    override fun invoke(isSelected: Boolean): Color {
        return if (isSelected) annecyColors.neutralLightPure else annecyColors.neutralLight03
    }
}
