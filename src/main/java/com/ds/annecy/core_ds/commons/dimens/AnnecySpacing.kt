package com.ds.annecy.core_ds.commons.dimens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * Spacing scale read through AnnecyDesignSystem.spacing, from the composition local below.
 */
data class AnnecySpacing(
    val quarck: Dp = AnnecyDimens.spacingQuarck,
    val xxxs: Dp = AnnecyDimens.spacingXXXS,
    val xxs: Dp = AnnecyDimens.spacingXXS,
)

/**
 * Holds the default scale unless a screen provides another one.
 */
val localDimensions = staticCompositionLocalOf { AnnecySpacing() }
