package com.ds.annecy.core_components.annecy_typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Named text styles of the shortcuts: each one is AnnecyText with a theme style (M = body size,
 * S = caption size, Title M = heading MD).
 */
object AnnecyTypography {
    @Composable
    fun BodyMRegular(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
        textAlign: TextAlign? = null,
        maxLines: Int? = null,
    ) = AnnecyText(modifier = modifier, text = text, style = AnnecyDesignSystem.theme.bodyText, color = color, textAlign = textAlign, maxLines = maxLines)

    @Composable
    fun BodySRegular(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    ) = AnnecyText(modifier = modifier, text = text, style = AnnecyDesignSystem.theme.caption100, color = color)

    @Composable
    fun BodySSemiBold(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
    ) = AnnecyText(modifier = modifier, text = text, style = AnnecyDesignSystem.theme.caption100HighLight, color = color)

    @Composable
    fun TitleMSemiBold(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
    ) = AnnecyText(modifier = modifier, text = text, style = AnnecyDesignSystem.theme.headingMD, color = color)
}

/**
 * Body text of the insurance detail sheets; bold uses the highlighted body style.
 */
@Composable
fun AnnecyDTSBodyTypography(
    modifier: Modifier = Modifier,
    text: String,
    bold: Boolean = false,
) = AnnecyText(
    modifier = modifier,
    text = text,
    style = if (bold) AnnecyDesignSystem.theme.bodyHighLight else AnnecyDesignSystem.theme.bodyText,
    color = AnnecyDesignSystem.theme.colors.neutralDark02,
)
