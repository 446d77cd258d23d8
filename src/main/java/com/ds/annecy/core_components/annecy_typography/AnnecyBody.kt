/*
 * Four AnnecyBody overloads draw body text from a plain String, a String with a line limit, a
 * string resource id, or an AnnotatedString. Each one tags the caller's modifier with
 * "ANNECY_BODY_TAG", turns the BodyType into a theme TextStyle through getTextStyle, and passes
 * everything on to AnnecyText.
 */
package com.ds.annecy.core_components.annecy_typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyBody(
    text: String,
    bodyType: BodyType = BodyType.BODY,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null
) {
    // The same test tag is used by every overload, so UI tests find body text by one tag whatever
    // the source of the text.
    val displayModifier = modifier.testTag("ANNECY_BODY_TAG").displayBounds()
    val typography = getTextStyle(bodyType)
    // A null textAlign is passed on as it is, so AnnecyText decides the alignment when the caller
    // gives none.
    AnnecyText(displayModifier, text, typography, color = color, textAlign = textAlign)
}

/**
 * maxLines has no default, so this overload is chosen only when the caller names a maxLines value;
 * without it, the call goes to the first String overload.
 */
@Composable
fun AnnecyBody(
    text: String,
    bodyType: BodyType = BodyType.BODY,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null,
    maxLines: Int
) {
    val displayModifier = modifier.testTag("ANNECY_BODY_TAG").displayBounds()
    val typography = getTextStyle(bodyType)
    AnnecyText(
        displayModifier,
        text,
        typography,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines
    )
}

@Composable
fun AnnecyBody(
    text: Int,
    bodyType: BodyType = BodyType.BODY,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null
) {
    // The resource id is turned into display text first, and that text is then styled like the
    // other overloads.
    val resolvedText = textResource(id = text)
    val displayModifier = modifier.testTag("ANNECY_BODY_TAG")
    val typography = getTextStyle(bodyType)
    AnnecyText(displayModifier, resolvedText, typography, color = color, textAlign = textAlign)
}

/**
 * Styled text: the spans of the AnnotatedString (colour, underline, ...) are kept over the body
 * style.
 */
@Composable
fun AnnecyBody(
    text: AnnotatedString,
    bodyType: BodyType = BodyType.BODY,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null
) {
    val displayModifier = modifier.testTag("ANNECY_BODY_TAG").displayBounds()
    val typography = getTextStyle(bodyType)
    AnnecyText(displayModifier, text, typography, color = color, textAlign = textAlign)
}

/**
 * Get correct text style for a particular [BodyType]
 */
private fun getTextStyle(bodyType: BodyType): TextStyle {
    // This when is an expression with no else branch, so it must cover every BodyType. BODY_150
    // reuses bodyText and BODY_150_HIGHLIGHT reuses bodyHighLight.
    return when (bodyType) {
        BodyType.BODY, BodyType.BODY_150 -> AnnecyDesignSystem.theme.bodyText
        BodyType.BODY_HIGHLIGHT, BodyType.BODY_150_HIGHLIGHT -> AnnecyDesignSystem.theme.bodyHighLight
        BodyType.BODY_120 -> AnnecyDesignSystem.theme.body120
        BodyType.BODY_120_HIGHLIGHT -> AnnecyDesignSystem.theme.body120HighLight
        BodyType.BODY_100 -> AnnecyDesignSystem.theme.body100
        BodyType.BODY_100_HIGHLIGHT -> AnnecyDesignSystem.theme.body100HighLight
    }
}
