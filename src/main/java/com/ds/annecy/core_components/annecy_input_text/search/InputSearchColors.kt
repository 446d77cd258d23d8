package com.ds.annecy.core_components.annecy_input_text.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fully rounded outline of the search field.
 */
internal val pillShape = RoundedCornerShape(AnnecyDimens.borderRadiusPill)

/**
 * Colours of AnnecyInputSearch's container and placeholder.
 */
data class InputSearchColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val placeHolderColor: Color,
) {
    companion object {
        /**
         * A disabled field keeps the light background but loses its border and dims the
         * placeholder.
         */
        fun getDefaultColors(isEnabled: Boolean): InputSearchColors = InputSearchColors(
            backgroundColor = annecyColors.neutralLight01,
            borderColor = if (isEnabled) annecyColors.neutralLight03 else annecyColors.transparent,
            placeHolderColor = if (isEnabled) annecyColors.neutralDark02 else annecyColors.neutralDark02.copy(alpha = AnnecyDimens.opacityLevelMedium),
        )
    }
}
