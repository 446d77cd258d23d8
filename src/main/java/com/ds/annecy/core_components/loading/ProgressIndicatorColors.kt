/*
 * Supplies the colour sets for a progress indicator, a brand set and a high-contrast set. The
 * constructor is private, so both are built only through these composable factories.
 */
package com.ds.annecy.core_components.loading

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

data class ProgressIndicatorColors private constructor(
    val indicatorColor: Color,
    val indicatorBackgroundColor: Color,
    val backgroundColor: Color,
) {
    companion object {
        /**
         * Chosen once, when the companion object is first loaded, not on each composition: Android
         * 11 (API 30) or lower gets the overlay colour, newer versions get transparent. The
         * high-contrast set uses it as its background.
         */
        val color: Color = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) annecyColors.overlay else annecyColors.transparent

        @Composable
        fun brandColors(): ProgressIndicatorColors = ProgressIndicatorColors(
            indicatorColor = annecyColors.brandPrimaryPure,
            indicatorBackgroundColor = annecyColors.neutralLight03,
            backgroundColor = annecyColors.neutralLightPure
        )

        @Composable
        fun highContrastColors(): ProgressIndicatorColors = ProgressIndicatorColors(
            indicatorColor = annecyColors.neutralLightPure,
            indicatorBackgroundColor = annecyColors.neutralLightPure.copy(alpha = AnnecyDimens.opacityLevelMedium),
            backgroundColor = color
        )
    }
}
