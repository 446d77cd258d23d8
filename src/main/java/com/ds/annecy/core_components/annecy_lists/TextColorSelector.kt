/*
 * Chooses the item text color from an enabled flag: neutralDarkPure when enabled, otherwise
 * neutralDark02.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

private object TextColorSelector : (Boolean) -> Color {
    override fun invoke(isEnabled: Boolean): Color =
        if (isEnabled) annecyColors.neutralDarkPure else annecyColors.neutralDark02
}
