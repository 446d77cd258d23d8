/*
 * Renders a text link, optionally followed by a chevron icon, for the Annecy design system. The
 * visible label is drawn with an underlined span, while a separate annotated string carries the
 * URL so that a tap offset can be mapped back to it. A tap on an enabled link first runs onClick.
 * Then, if an annotation covers the tapped offset, it opens the URL through the composition's URI
 * handler and reports success, or the exception message, through the optional callbacks.
 * getTextStyle supplies the bold base style, whose colour follows the enabled flag.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.onKeyEnterOrSpaceClicked
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyLink(
    modifier: Modifier = Modifier,
    text: String = "Link Label",
    url: String? = "",
    textColor: Color? = null, // Apenas se o cliente passar um valor que seja diferente do padrão da cor
    iconTint: Color = annecyColors.brandPrimaryPure,
    isEnable: Boolean = true,
    arrowEnable: Boolean = false,
    openSuccess: (() -> Unit)? = null,
    openError: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {

    // Holds only the URL annotation over the label's offsets; the visible text is built separately
    val annotatedLinkString = buildAnnotatedString {
        // For a null or empty url no annotation is added, so later lookups find nothing and a tap
        // only runs onClick.
        if (!url.isNullOrEmpty()) {
            addStringAnnotation(
                tag = "URL",
                annotation = url ?: "",
                start = 0,
                end = text.lastIndex
            )
        } else {
            AnnotatedString(text)
        }
    }

    // A caller-supplied colour wins even when the link is disabled; otherwise enabled links use
    // the brand primary colour and disabled ones the dark neutral.
    val linkColor = textColor ?: run {
        if (isEnable) AnnecyDesignSystem.theme.colors.brandPrimaryPure
        else AnnecyDesignSystem.theme.colors.neutralDark02
    }

    val linkTextAnnotated = AnnotatedString(
        text = text,
        spanStyle = SpanStyle(
            color = linkColor,
            fontSize = AnnecyDimens.fontSizeXS,
            textDecoration = TextDecoration.Underline
        )
    )

    // Unlike the label, the icon ignores textColor: when enabled it uses iconTint, and when
    // disabled the dark neutral.
    val linkTextColor = if (isEnable) iconTint else AnnecyDesignSystem.theme.colors.neutralDark02

    val uriHandler = LocalUriHandler.current

    Row(
        modifier = modifier
            .wrapContentSize()
            .displayBounds(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The span colour from linkColor is drawn over the colour in getTextStyle, so the base
        // style mainly contributes weight, family and line height.
        ClickableText(
            text = linkTextAnnotated,
            modifier = Modifier
                .semantics {
                    // Gives UI tests a stable handle on the label, matching the "icon" tag on the
                    // chevron.
                    testTag = "label"
                }
                .clickable(enabled = isEnable) { onClick?.invoke() }
                .onKeyEnterOrSpaceClicked { onClick?.invoke() }
                .semantics(mergeDescendants = true) { }
                .displayBounds(),
            style = getTextStyle(isEnable),
            onClick = { offset ->
                if (!isEnable) return@ClickableText
                onClick?.invoke()

                annotatedLinkString.getStringAnnotations(
                    tag = "URL", start = offset, end = offset
                ).firstOrNull()?.let { urlAnnotation ->
                    url?.let {
                        // openUri may throw when the URI cannot be handled; catching it routes the
                        // failure to openError instead of letting it escape the click handler.
                        try {
                            uriHandler.openUri(urlAnnotation.item)
                            openSuccess?.invoke()
                        } catch (e: Exception) {
                            // An exception without a message falls back to a fixed Portuguese
                            // text, so openError still receives a non-null string.
                            val errorMessage = e.message ?: "Falha ao tentar abrir o link"
                            openError?.invoke(errorMessage)
                        }
                    }
                }
            }
        )
        // The chevron is decorative, with no content description, and is drawn at a fixed 16 dp.
        if (arrowEnable)
            Icon(
                painter = painterResource(id = com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_sm),
                contentDescription = null,
                modifier = Modifier
                    .semantics {
                        testTag = "icon"
                    }
                    .size(16.dp)
                    .displayBounds(),
                tint = linkTextColor
            )
    }
}

/**
 * Only the colour depends on isEnable. includeFontPadding is turned off so that the line height
 * alone sets the vertical spacing of the text.
 */
private fun getTextStyle(isEnable: Boolean): TextStyle {
    val linkTextColor = if (isEnable) {
        AnnecyDesignSystem.theme.colors.brandPrimaryPure
    } else {
        AnnecyDesignSystem.theme.colors.neutralDark02
    }

    val baseFontStyles = TextStyle(
        color = linkTextColor,
        fontSize = AnnecyDimens.fontSizeXS,
        fontWeight = AnnecyDimens.fontWeightBold,
        fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
        lineHeight = AnnecyDimens.lineHeightDefault,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        ),
    )
    return baseFontStyles
}
