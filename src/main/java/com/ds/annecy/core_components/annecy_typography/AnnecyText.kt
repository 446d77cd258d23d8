/*
 * Renders design-system text in Compose. The CharSequence variant wraps its text in a
 * SpannableString, converts it with toAnnotatedString and draws it with Text. The AnnotatedString
 * variant draws with ClickableText when onClick is given and with Text otherwise. Both add testTag
 * and then displayBounds to the caller's modifier before drawing. When maxLines is given, both
 * pass it on to Text; otherwise they call Text without it. textResource supplies resource text as
 * a CharSequence, and rememberAnnotatedString holds an encoded string in state across
 * recompositions.
 */
package com.ds.annecy.core_components.annecy_typography

import android.text.SpannableString
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.extensions.toAnnotatedString
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Resources.getText returns a CharSequence that can keep styling spans from the resource, unlike
 * getString, so the result suits the CharSequence variant below.
 */
@Composable
fun textResource(id: Int): CharSequence = LocalContext.current.resources.getText(id)

@Composable
fun AnnecyText(
    modifier: Modifier = Modifier,
    text: CharSequence,
    style: TextStyle = AnnecyDesignSystem.theme.bodyText,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDarkPure,
    textAlign: TextAlign? = null,
    maxLines: Int? = null,
    testTag: String = "ANNECY_TEXT_TAG"
) {
    // SpannableString copies any spans already on a Spanned input, so resource styling reaches the
    // conversion. Plain strings pass through with no spans.
    val spannableString = SpannableString(text)
    val annotatedString = spannableString.toAnnotatedString()
    // A colour already set in style is kept; color fills it only when unspecified.
    val textStyle = if (style.color == Color.Unspecified) style.copy(color = color) else style

    val textModifier = modifier.testTag(testTag).displayBounds()
    // A null maxLines selects the Text call without that argument, so Text's own default line
    // limit applies rather than a value chosen here.
    maxLines?.let {
        Text(
            text = annotatedString,
            color = textStyle.color,
            overflow = overflow,
            maxLines = maxLines,
            textAlign = textAlign,
            style = textStyle,
            modifier = textModifier
        )
    } ?: run {
        Text(
            text = annotatedString,
            color = textStyle.color,
            overflow = overflow,
            textAlign = textAlign,
            style = textStyle,
            modifier = textModifier
        )
    }
}

@Composable
fun AnnecyText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle = AnnecyDesignSystem.theme.bodyText,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDarkPure,
    textAlign: TextAlign? = null,
    maxLines: Int? = null,
    actionDescription: String = "Ativar",
    testTag: String = "ANNECY_TEXT_TAG",
    onClick: (() -> Unit)? = null
) {
    // testTag is applied before displayBounds, and both are applied to whichever modifier the
    // caller passes.
    val internalModifier = modifier.testTag(testTag).displayBounds()
    
    // A non-null onClick makes the whole text clickable. Here color and textAlign always
    // override style.
    onClick?.let { action ->
        val textStyle = style.copy(
            color = color,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
        // Color reaches ClickableText only through textStyle. A null maxLines becomes
        // Int.MAX_VALUE, which places no practical limit on lines.
        ClickableText(
            text = text,
            style = textStyle,
            overflow = overflow,
            maxLines = maxLines ?: Int.MAX_VALUE,
            modifier = internalModifier.semantics {
                // The Button role and the semantic onClick let accessibility services announce
                // actionDescription and trigger the same action as a tap. Returning true reports
                // that the action was handled.
                role = Role.Button
                this.onClick(actionDescription) {
                    action()
                    true
                }
            },
            onClick = { action() }
        )
    } ?: run {
        // Unlike the clickable branch, a colour already set in style wins here, and color is used
        // only when the style leaves it unspecified.
        val textStyle = if (style.color == Color.Unspecified) style.copy(color = color) else style
        
        maxLines?.let {
            Text(
                text = text,
                color = textStyle.color,
                overflow = overflow,
                maxLines = maxLines,
                textAlign = textAlign,
                style = textStyle,
                modifier = internalModifier
            )
        } ?: run {
            Text(
                text = text,
                color = textStyle.color,
                overflow = overflow,
                textAlign = textAlign,
                style = textStyle,
                modifier = internalModifier
            )
        }
    }
}

@Composable
fun rememberAnnotatedString(parts: List<TextPart>, text: String): MutableState<AnnotatedString> {
    // remember has no keys, so the encoding runs once per composition entry. Later calls with
    // different parts or text keep the first result, for example "a" then "b" still holds the
    // encoding of "a", unless the returned state's value is set.
    return remember { mutableStateOf(text.encodeToAnnotatedString(parts)) }
}
