/*
 * Provides the SAMS-brand theme by taking an injected color palette and font set and exposing them
 * through AnnecyTheme. Colors are held directly from the constructor. Every text style and font
 * family is a getter that forwards to the injected AnnecyFontFamily on each read instead of
 * storing a copy. The content slot is an empty composable, so this theme draws nothing by itself.
 */
package com.ds.annecy.core_ds.resources.theme

import androidx.compose.runtime.Composable
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import javax.inject.Inject
import com.ds.annecy.core_ds.anotations.commons.AnnecyTypography
import com.ds.annecy.core_ds.anotations.commons.ColorsPalette
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme

/**
 * The brand qualifiers decide which BaseColors and AnnecyFontFamily bindings the injector passes
 * in, so this class cannot be built from a graph that lacks SAMS-qualified bindings.
 */
class AnnecyThemeSams @Inject constructor(
    @ColorsPalette(brand = "SAMS") override val colors: BaseColors,
    @AnnecyTypography(brand = "SAMS") private val baseFontFamily: AnnecyFontFamily
) : AnnecyTheme {
    override val typographyM2: Typography get() = baseFontFamily.typographyM2
    override val typographyM3: androidx.compose.material3.Typography get() = baseFontFamily.typographyM3
    override val fontFamilyBase: FontFamily get() = baseFontFamily.fontFamilyBase
    override val fontFamilyHighLight: FontFamily get() = baseFontFamily.fontFamilyHighLight
    override val proximaNovaFontFamily: FontFamily get() = baseFontFamily.proximaNovaFontFamily
    override val bodyText: TextStyle get() = baseFontFamily.bodyText
    override val bodyHighLight: TextStyle get() = baseFontFamily.bodyHighLight
    /**
     * body150 and body150HighLight return the same styles as bodyText and bodyHighLight, not
     * styles of their own.
     */
    override val body150: TextStyle get() = baseFontFamily.bodyText
    override val body150HighLight: TextStyle get() = baseFontFamily.bodyHighLight
    override val body100: TextStyle get() = baseFontFamily.body100
    override val body100HighLight: TextStyle get() = baseFontFamily.body100HighLight
    override val body120: TextStyle get() = baseFontFamily.body120
    override val body120HighLight: TextStyle get() = baseFontFamily.body120HighLight
    override val caption100: TextStyle get() = baseFontFamily.caption100
    override val caption100HighLight: TextStyle get() = baseFontFamily.caption100HighLight
    override val caption120: TextStyle get() = baseFontFamily.caption120
    override val caption120HighLight: TextStyle get() = baseFontFamily.caption120HighLight
    override val caption150: TextStyle get() = baseFontFamily.caption150
    override val caption150HighLight: TextStyle get() = baseFontFamily.caption150HighLight
    override val headingSM: TextStyle get() = baseFontFamily.headingSM
    override val headingMD: TextStyle get() = baseFontFamily.headingMD
    override val headingLG: TextStyle get() = baseFontFamily.headingLG
    /**
     * Reading content gives a lambda that emits no UI.
     */
    override val content: @Composable () -> Unit get() = {}
}
