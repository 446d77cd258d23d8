/*
 * Chooses the tint color from an enabled flag: brandPrimaryPure when enabled, otherwise the
 * disabled neutralDark02 that text also uses.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

private object TintColorSelector : (Boolean) -> Color {
    override fun invoke(isEnabled: Boolean): Color =
        if (isEnabled) annecyColors.brandPrimaryPure else annecyColors.neutralDark02
}
