/*
 * Declares the color tokens a brand implementation must supply, grouped into neutral, feedback and
 * brand families with graded steps. It also requires a Material Colors and a Material3
 * ColorScheme.
 */
package com.ds.annecy.core_ds.attrs.base.colors

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

interface BaseColors {
    val neutralDarkPure: Color
    val neutralDark01: Color
    val neutralDark02: Color
    val neutralDark03: Color

    val neutralLightPure: Color
    val neutralLight01: Color
    val neutralLight02: Color
    val neutralLight03: Color

    val feedbackPositivePure: Color
    val feedbackPositive01: Color
    val feedbackPositive02: Color
    val feedbackPositive03: Color

    val feedbackDangerPure: Color
    val feedbackDanger01: Color
    val feedbackDanger02: Color
    val feedbackDanger03: Color

    val feedbackAlertPure: Color
    val feedbackAlert01: Color
    val feedbackAlert02: Color
    val feedbackAlert03: Color

    val brandPrimaryPure: Color
    val brandPrimary00: Color
    val brandPrimary01: Color
    val brandPrimary02: Color
    val brandPrimary03: Color

    val brandHighlightPure: Color
    val brandHighlight00: Color
    val brandHighlight01: Color
    val brandHighlight02: Color
    val brandHighlight03: Color
    val brandHighlightGradient: Color

    val transparent: Color
    /**
     * Unlike the tokens around it, overlay is not included in the AnnecyColorInfo list.
     */
    val overlay: Color //fundo do overlay

    val interactionDefault: Color

    /**
     * Implementations supply both a Material Colors and a Material3 ColorScheme, so components
     * built on either Compose Material library can read a matching scheme.
     */
    val annecyColorsTheme: Colors
    val annecyColorsTheme3: ColorScheme
}
