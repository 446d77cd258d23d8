/*
 * Declares what a theme implementation supplies: font families, a set of named text styles,
 * Material 2 and Material 3 typography, a BaseColors palette and a composable content lambda. No
 * defaults exist, so every implementation must provide each value.
 */
package com.ds.annecy.core_ds.attrs.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

interface AnnecyTheme {
    val fontFamilyBase : FontFamily
    val fontFamilyHighLight : FontFamily
    val headingLG: TextStyle
    val headingMD: TextStyle
    val headingSM: TextStyle
    val body100: TextStyle
    val body100HighLight: TextStyle
    val body120: TextStyle
    val body120HighLight: TextStyle
    val body150: TextStyle
    val body150HighLight: TextStyle
    val bodyText: TextStyle
    val bodyHighLight: TextStyle
    val caption100: TextStyle
    val caption100HighLight: TextStyle
    val caption120: TextStyle
    val caption120HighLight: TextStyle
    val caption150: TextStyle
    val caption150HighLight: TextStyle
    val proximaNovaFontFamily : FontFamily

    val typographyM2 : Typography
    /**
     * This type is fully qualified because the Material 2 Typography already holds the short
     * imported name.
     */
    val typographyM3 : androidx.compose.material3.Typography
    val colors: BaseColors
    val content: @Composable () -> Unit

}
