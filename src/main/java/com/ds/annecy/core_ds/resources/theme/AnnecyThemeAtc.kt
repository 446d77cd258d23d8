/*
 * Exposes the ATC brand's colors and typography as an AnnecyTheme, built by dependency injection.
 * The constructor receives a palette and a font family, each chosen by a brand qualifier on its
 * parameter. Every property getter forwards to one of these on each read, so the class keeps no
 * styles of its own. An instance is the kind of AnnecyTheme that AnnecyDesignSystem.setupBrand
 * expects as its theme argument.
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
 * The brand = "ATC" arguments on the two qualifiers pick which BaseColors and AnnecyFontFamily
 * bindings the injector supplies.
 */
class AnnecyThemeAtc @Inject constructor(
    @ColorsPalette(brand = "ATC")
    private val baseColors: BaseColors,
    @AnnecyTypography(brand = "ATC")
    private val baseFontFamily: AnnecyFontFamily
) : AnnecyTheme {

    override val colors: BaseColors
        get() = baseColors

   override val typographyM2: Typography
        get() = baseFontFamily.typographyM2

    override val typographyM3: androidx.compose.material3.Typography
        get() = baseFontFamily.typographyM3

    override val fontFamilyBase: FontFamily
        get() = baseFontFamily.fontFamilyBase

    override val fontFamilyHighLight: FontFamily
        get() = baseFontFamily.fontFamilyHighLight

    override val proximaNovaFontFamily: FontFamily
        get() = baseFontFamily.proximaNovaFontFamily

    override val bodyText: TextStyle
        get() = baseFontFamily.bodyText

    override val bodyHighLight: TextStyle
        get() = baseFontFamily.bodyHighLight

    /**
     * body150 has no source of its own and returns bodyText, and body150HighLight returns
     * bodyHighLight, so each pair always yields the same style.
     */
    override val body150: TextStyle
        get() = baseFontFamily.bodyText

    override val body150HighLight: TextStyle
        get() = baseFontFamily.bodyHighLight

    override val body100: TextStyle
        get() = baseFontFamily.body100

    override val body100HighLight: TextStyle
        get() = baseFontFamily.body100HighLight

    override val body120: TextStyle
        get() = baseFontFamily.body120

    override val body120HighLight: TextStyle
        get() = baseFontFamily.body120HighLight

    override val caption100: TextStyle
        get() = baseFontFamily.caption100

    override val caption100HighLight: TextStyle
        get() = baseFontFamily.caption100HighLight

    override val caption120: TextStyle
        get() = baseFontFamily.caption120

    override val caption120HighLight: TextStyle
        get() = baseFontFamily.caption120HighLight

    override val caption150: TextStyle
        get() = baseFontFamily.caption150

    override val caption150HighLight: TextStyle
        get() = baseFontFamily.caption150HighLight

    override val headingSM: TextStyle
        get() = baseFontFamily.headingSM

    override val headingMD: TextStyle
        get() = baseFontFamily.headingMD

    override val headingLG: TextStyle
        get() = baseFontFamily.headingLG

    /**
     * Each read returns a new composable lambda that emits nothing.
     */
    override val content: @Composable () -> Unit
        get() = {}
}
