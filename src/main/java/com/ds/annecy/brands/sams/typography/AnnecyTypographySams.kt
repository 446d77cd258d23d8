package com.ds.annecy.brands.sams.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import javax.inject.Inject

import com.ds.annecy.brands.sams.R
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.core_ds.attrs.base.typografy.AnnecyFontFamily
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * SAMS typography: Proxima Nova for text, Gibson (regular, medium, semi-bold) for headings.
 * The token scale is the one of AnnecyTypographyAtc: body styles on fontSizeXS, captions on
 * fontSizeXXS, 100/120/150 on the Default/Tiny/Distant line heights, HighLight in semi-bold.
 */
class AnnecyTypographySams @Inject constructor() : AnnecyFontFamily {

    override val proximaNovaFontFamily: FontFamily = FontFamily(
        Font(R.font.proxima_nova_regular, weight = AnnecyDimens.fontWeightRegular),
        Font(R.font.proxima_nova_semi_bold, weight = AnnecyDimens.fontWeightSemiBold),
        Font(R.font.proxima_nova_bold, weight = AnnecyDimens.fontWeightBold),
    )

    override val fontFamilyBase: FontFamily
        get() = proximaNovaFontFamily

    override val fontFamilyHighLight: FontFamily
        get() = FontFamily(
            Font(R.font.gibson_regular, weight = AnnecyDimens.fontWeightRegular),
            Font(R.font.gibson_medium, weight = AnnecyDimens.fontWeightMedium),
            Font(R.font.gibson_semi_bold, weight = AnnecyDimens.fontWeightSemiBold)
        )

    private fun style(fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, fontFamily: FontFamily = fontFamilyBase) =
        TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeight = lineHeight,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )

    override val bodyText: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightDistant)
    override val bodyHighLight: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightDistant)
    override val body100: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightDefault)
    override val body100HighLight: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightDefault)
    override val body120: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightTiny)
    override val body120HighLight: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightTiny)
    override val caption100: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightDefault)
    override val caption100HighLight: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightDefault)
    override val caption120: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightTiny)
    override val caption120HighLight: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightTiny)
    override val caption150: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightRegular, AnnecyDimens.lineHeightDistant)
    override val caption150HighLight: TextStyle get() = style(AnnecyDimens.fontSizeXXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightDistant)
    override val headingSM: TextStyle get() = style(AnnecyDimens.fontSizeXS, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightTiny, fontFamilyHighLight)
    override val headingMD: TextStyle get() = style(AnnecyDimens.fontSizeSM, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightTiny, fontFamilyHighLight)
    override val headingLG: TextStyle get() = style(AnnecyDimens.fontSizeMD, AnnecyDimens.fontWeightSemiBold, AnnecyDimens.lineHeightTiny, fontFamilyHighLight)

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
        get() = androidx.compose.material3.Typography(
            displayLarge = headingLG.copy(fontSize = 57.sp),
            displayMedium = headingMD.copy(fontSize = 45.sp),
            displaySmall = headingSM.copy(fontSize = 36.sp),
            headlineLarge = headingMD.copy(fontSize = 32.sp),
            headlineMedium = headingMD.copy(fontSize = 28.sp),
            headlineSmall = headingMD.copy(fontSize = 24.sp),
            titleLarge = headingLG.copy(fontSize = 22.sp),
            titleMedium = headingMD.copy(fontSize = 16.sp),
            titleSmall = headingSM.copy(fontSize = 14.sp),
            bodyLarge = bodyText.copy(fontSize = 16.sp),
            bodyMedium = bodyText.copy(fontSize = 14.sp),
            bodySmall = bodyText.copy(fontSize = 12.sp),
            labelLarge = bodyText.copy(fontSize = 16.sp, color = AnnecyColorsSams().neutralDark03),
            labelMedium = bodyText.copy(fontSize = 12.sp),
            labelSmall = bodyText.copy(fontSize = 11.sp)
        )
}
