/*
 * Maps an enabled flag to a button color: brand primary pure when true, neutral dark 02 when
 * false.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

object ButtonColorSelector : (Boolean) -> Color {
    override fun invoke(enabled: Boolean): Color = if (enabled) {
        annecyColors.brandPrimaryPure
    } else {
        annecyColors.neutralDark02
    }
}
