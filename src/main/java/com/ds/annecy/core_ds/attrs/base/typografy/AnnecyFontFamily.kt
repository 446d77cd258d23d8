/*
 * Declares the design system's typography: three font families and text styles in heading, body
 * and caption scales, most with plain and highlight variants. It also holds ready-made Material
 * typography objects; implementations supply every value.
 */
package com.ds.annecy.core_ds.attrs.base.typografy

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

interface AnnecyFontFamily {
    val fontFamilyBase: FontFamily
    val fontFamilyHighLight: FontFamily
    val proximaNovaFontFamily: FontFamily

    val headingLG: TextStyle
    val headingMD: TextStyle
    val headingSM: TextStyle

    val body100: TextStyle
    val body100HighLight: TextStyle
    val body120: TextStyle
    val body120HighLight: TextStyle
    val bodyHighLight: TextStyle
    val bodyText: TextStyle

    val caption100: TextStyle
    val caption100HighLight: TextStyle
    val caption120: TextStyle
    val caption120HighLight: TextStyle

    val caption150: TextStyle
    val caption150HighLight: TextStyle

    /**
     * Material 2 typography. The Material 3 one below is fully qualified because both classes are
     * named Typography.
     */
    val typographyM2: Typography
    val typographyM3: androidx.compose.material3.Typography
}
