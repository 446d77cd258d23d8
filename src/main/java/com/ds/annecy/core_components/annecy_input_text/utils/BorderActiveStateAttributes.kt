/*
 * Picks an input field's border color from its enabled, error and focus flags. Disabled wins,
 * giving transparent. Error comes next, giving the danger color. Otherwise the focus-dependent
 * InputFieldBorderColor decides.
 */
package com.ds.annecy.core_components.annecy_input_text.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class BorderActiveStateAttributes(
        val isError:Boolean,
        val isEnabled : Boolean
) {

    fun getBorderColor(isFocused : Boolean):Color =
            when {
                // Checked before isError, so a disabled field that has an error still shows no
                // border.
                !isEnabled -> annecyColors.transparent
                isError -> annecyColors.feedbackDanger03
                else -> InputFieldBorderColor(isFocused)
            }

    fun getBorderWidth(): Dp {
        return AnnecyDimens.borderWidthThin
    }
}
