/*
 * Tints press ripples with the active theme's brandPrimary01 color. The file-level suppression
 * allows implementing the deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.ripples

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Implementation of [RippleTheme] based on the Annecy DS theme [AnnecyColors]
 */
class BrandRippleTheme : RippleTheme {
    /**
     * The flag true selects light-theme handling, so the brand color is returned as the ripple
     * color unchanged.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        AnnecyDesignSystem.theme.colors.brandPrimary01,
        true
    )

    /**
     * The alpha set comes from the light-theme tables, chosen by the brand color's luminance.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        AnnecyDesignSystem.theme.colors.brandPrimary01, true
    )
}
