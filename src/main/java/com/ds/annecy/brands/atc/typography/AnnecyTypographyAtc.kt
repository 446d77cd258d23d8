/*
 * Supplies the ATC brand's text styles for Compose by implementing AnnecyFontFamily. Body and
 * caption styles use a Proxima Nova family that is loaded once per instance. Heading styles use a
 * Raleway family with the lining-numeral feature. Each style getter builds a new TextStyle on
 * every read from AnnecyDimens sizes, weights and line heights, all with font padding off and
 * centered, untrimmed line height. typographyM2 and typographyM3 build Material 2 and Material 3
 * Typography objects from those getters, so changing a base style also changes every Material slot
 * derived from it.
 */
package com.ds.annecy.brands.atc.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import javax.inject.Inject

import com.ds.annecy.brands.atc.R
import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The constructor takes no arguments, so the injector can create this class without extra
 * bindings. The only state built at construction is the Proxima Nova family.
 */
class AnnecyTypographyAtc @Inject constructor() : AnnecyFontFamily {

    // OpenType feature that switches Raleway to lining numerals
    private val fixToNumeralRaleway = "lnum"

    /**
     * Built once per instance. Its three weights match the AnnecyDimens weights that the styles
     * below request, because Compose chooses the font file by matching the requested weight.
     */
    override val proximaNovaFontFamily: FontFamily = FontFamily(
        Font(R.font.proxima_nova_regular, weight = AnnecyDimens.fontWeightRegular),
        Font(R.font.proxima_nova_semi_bold, weight = AnnecyDimens.fontWeightSemiBold),
        Font(R.font.proxima_nova_bold, weight = AnnecyDimens.fontWeightBold),
    )

    /**
     * Returns the cached Proxima Nova instance, so every body and caption style shares one
     * FontFamily object.
     */
    override val fontFamilyBase: FontFamily
        get() = proximaNovaFontFamily

    /**
     * Regular weight at fontSizeXS with lineHeightDistant. It serves as Material 2 body1 and
     * button, and as the base of every Material 3 body and label slot.
     */
    override val bodyText: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDistant,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Identical to bodyText except for the semi-bold weight. It becomes Material 2 body2.
     */
    override val bodyHighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDistant,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * The body and caption variants differ only in size, weight and line height. The 100 variants
     * use lineHeightDefault, the 120 variants use lineHeightTiny and the 150 variants use
     * lineHeightDistant.
     */
    override val body100: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDefault,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Semi-bold counterpart of body100, with the same size and line height.
     */
    override val body100HighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDefault,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Regular weight with the lineHeightTiny spacing.
     */
    override val body120: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val body120HighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Caption styles switch to the smaller fontSizeXXS. caption100 fills the Material 2 caption
     * slot.
     */
    override val caption100: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDefault,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val caption100HighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDefault,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val caption120: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val caption120HighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Uses the same lineHeightDistant as bodyText, but at the caption size.
     */
    override val caption150: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDistant,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val caption150HighLight: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyBase,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightDistant,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * The only heading style with bold weight. It pairs the Raleway family with the lining-numeral
     * feature and is the base for Material 3 displaySmall and titleSmall.
     */
    override val headingSM: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightBold,
            fontFamily = fontFamilyHighLight,
            fontFeatureSettings = fixToNumeralRaleway,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Semi-bold Raleway at fontSizeSM. It feeds Material 2 h2 and h3 and five Material 3 slots, so
     * edits here have the widest reach of the headings.
     */
    override val headingMD: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeSM,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyHighLight,
            fontFeatureSettings = fixToNumeralRaleway,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * The largest heading, at fontSizeMD. It is the base for Material 2 h1 and for Material 3
     * displayLarge and titleLarge.
     */
    override val headingLG: TextStyle
        get() = TextStyle(
            fontSize = AnnecyDimens.fontSizeMD,
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = fontFamilyHighLight,
            fontFeatureSettings = fixToNumeralRaleway,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = AnnecyDimens.lineHeightTiny,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    /**
     * Unlike proximaNovaFontFamily, this getter constructs a new FontFamily on every read, so each
     * heading style access creates one. The regular, semi-bold and bold weights that the headings
     * request are all listed.
     */
    override val fontFamilyHighLight: FontFamily
        get() = FontFamily(
            Font(R.font.raleway_regular, weight = AnnecyDimens.fontWeightRegular),
            Font(R.font.raleway_semi_bold, weight = AnnecyDimens.fontWeightSemiBold),
            Font(R.font.raleway_bold, weight = AnnecyDimens.fontWeightBold)
        )

    /**
     * Material 2 slots not named here keep the library defaults instead of brand fonts. h2 and h3
     * both map to headingMD, so they render the same way.
     */
    override val typographyM2: Typography
        get() = Typography(
            h1 = headingLG,
            h2 = headingMD,
            body1 = bodyText,
            body2 = bodyHighLight,
            button = bodyText,
            caption = caption100,
            h3 = headingMD
        )

    override val typographyM3: androidx.compose.material3.Typography
        get() {
            // Each Material 3 style copies a brand style and replaces only fontSize, keeping the
            // family, weight, feature settings and line height. For example, displayLarge is
            // headingLG at 57sp but still carries lineHeightTiny from headingLG.
            val displayLarge = headingLG.copy(fontSize = 57.sp)
            val displayMedium = headingMD.copy(fontSize = 45.sp)
            val displaySmall = headingSM.copy(fontSize = 36.sp)
            // The three headline slots all come from headingMD and differ only in size: 32sp, 28sp
            // and 24sp.
            val headlineLarge = headingMD.copy(fontSize = 32.sp)
            val headlineMedium = headingMD.copy(fontSize = 28.sp)
            val headlineSmall = headingMD.copy(fontSize = 24.sp)
            // titleLarge comes from headingLG at 22sp, while titleMedium and titleSmall come from
            // the medium and small headings at 16sp and 14sp.
            val titleLarge = headingLG.copy(fontSize = 22.sp)
            val titleMedium = headingMD.copy(fontSize = 16.sp)
            val titleSmall = headingSM.copy(fontSize = 14.sp)
            // All body and label slots derive from bodyText. They are regular-weight Proxima Nova
            // with lineHeightDistant at every size, from 11sp for labelSmall to 16sp for
            // bodyLarge.
            val bodySmall = bodyText.copy(fontSize = 12.sp)
            val bodyMedium = bodyText.copy(fontSize = 14.sp)
            val bodyLarge = bodyText.copy(fontSize = 16.sp)
            // Only labelLarge sets a color, read from a new AnnecyColorsAtc instance on each
            // access. The two chained copies give the same style as a single copy setting both
            // fields.
            val labelLarge = bodyText.copy(fontSize = 16.sp).copy(
                color = AnnecyColorsAtc().neutralDark03
            )
            // labelMedium matches bodySmall at 12sp and has no color set, unlike labelLarge.
            val labelMedium = bodyText.copy(fontSize = 12.sp)
            val labelSmall = bodyText.copy(fontSize = 11.sp)

            // All fifteen display, headline, title, body and label slots are passed explicitly. A
            // new Typography with fifteen new styles is built on every read of this property.
            return androidx.compose.material3.Typography(
                displayLarge = displayLarge,
                displayMedium = displayMedium,
                displaySmall = displaySmall,
                headlineLarge = headlineLarge,
                headlineMedium = headlineMedium,
                headlineSmall = headlineSmall,
                titleLarge = titleLarge,
                titleMedium = titleMedium,
                titleSmall = titleSmall,
                bodyLarge = bodyLarge,
                bodyMedium = bodyMedium,
                bodySmall = bodySmall,
                labelLarge = labelLarge,
                labelMedium = labelMedium,
                labelSmall = labelSmall
            )
        }
}
