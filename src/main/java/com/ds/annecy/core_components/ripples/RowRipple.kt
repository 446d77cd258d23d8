/*
 * Ripple theme for rows, with its color taken from neutralLight02 through the annecyColors
 * accessor.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.ripples

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Implementation of [RippleTheme] based on the Annecy DS theme [AnnecyColors]
 */
class RowRipple : RippleTheme {

    /**
     * With the light-theme flag set, neutralLight02 is used as the ripple color as given.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        annecyColors.neutralLight02,
        true
    )

    /**
     * Alpha is based on black, not the ripple color. Black's luminance of 0 falls below 0.5, so
     * the light-theme low-contrast set is always chosen.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.Black, true)
}
