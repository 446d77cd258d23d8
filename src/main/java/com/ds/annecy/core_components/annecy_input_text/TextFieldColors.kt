/*
 * Turns two flags, enabled and error, into one immutable set of input field colours plus a border
 * width. The composable factory chooses each value from the design palette with a when on those
 * flags. Disabled takes precedence over error, so a disabled field looks the same whatever error
 * says.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holds one resolved style value per field element; as a data class, two results with equal values
 * compare equal.
 */
data class TextFieldColors(
    val background: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val placeHolderColor: Color,
    val hintColor: Color,
    val textHelperColor: Color,
    val textCounterColor: Color,
    val tintIconColor: Color
) {
    companion object {
        /**
         * Example: enabled=true and error=true give a feedbackDanger01 background and
         * feedbackDanger03 for border, hint, helper, counter and icon, while the placeholder stays
         * neutralDark01.
         */
        @Composable
        fun getTextFieldColors(
            enabled: Boolean,
            error: Boolean
        ): TextFieldColors {
            // The branches cover enabled without error, enabled with error, and disabled with
            // either error value.
            val background = when {
                enabled && !error -> annecyColors.neutralLightPure
                enabled && error -> annecyColors.feedbackDanger01
                else -> annecyColors.neutralLight03
            }
            // Disabled fields get a transparent border colour, while the width below stays the
            // same.
            val borderColor = when {
                enabled && !error -> annecyColors.neutralLight03
                enabled && error -> annecyColors.feedbackDanger03
                else -> annecyColors.transparent
            }
            // The width changes with neither flag.
            val borderWidth = AnnecyDimens.borderWidthHairline
            val hintColor = when {
                enabled && !error -> annecyColors.neutralDark03
                enabled && error -> annecyColors.feedbackDanger03
                else -> annecyColors.neutralDark02
            }
            // Helper, counter and icon all use neutralDark02 unless the field is enabled with an
            // error, which gives feedbackDanger03.
            val textHelperColor = when {
                enabled && !error -> annecyColors.neutralDark02
                enabled && error -> annecyColors.feedbackDanger03
                else -> annecyColors.neutralDark02
            }
            // The placeholder colour depends only on whether the field is enabled
            val placeHolderColor = when {
                enabled -> annecyColors.neutralDark01
                !enabled -> annecyColors.neutralDark02
                else -> throw NoWhenBranchMatchedException()
            }
            val textCounterColor = when {
                enabled && !error -> annecyColors.neutralDark02
                enabled && error -> annecyColors.feedbackDanger03
                else -> annecyColors.neutralDark02
            }
            val tintIconColor = when {
                enabled && !error -> annecyColors.neutralDark02
                enabled && error -> annecyColors.feedbackDanger03
                else -> annecyColors.neutralDark02
            }
            // Named arguments keep each colour tied to its field even if the constructor
            // parameters are reordered.
            return TextFieldColors(
                background = background,
                borderColor = borderColor,
                borderWidth = borderWidth,
                placeHolderColor = placeHolderColor,
                hintColor = hintColor,
                textHelperColor = textHelperColor,
                textCounterColor = textCounterColor,
                tintIconColor = tintIconColor
            )
        }
    }
}
