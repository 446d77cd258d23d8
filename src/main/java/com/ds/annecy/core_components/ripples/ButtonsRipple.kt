/*
 * Ripple theme for buttons, tinted with brandPrimary03 read from the design system theme each time
 * a ripple composes.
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
class ButtonsRipple : RippleTheme {

    /**
     * Passing true as the light-theme flag keeps brandPrimary03 as the ripple color without
     * swapping it for white.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        AnnecyDesignSystem.theme.colors.brandPrimary03,
        true
    )

    /**
     * Opacity follows brandPrimary03's luminance under light-theme rules, with the high-contrast
     * set above 0.5 and the low-contrast set otherwise.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        AnnecyDesignSystem.theme.colors.brandPrimary03, true
    )
}
