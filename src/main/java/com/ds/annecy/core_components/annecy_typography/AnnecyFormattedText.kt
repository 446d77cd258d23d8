package com.ds.annecy.core_components.annecy_typography

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setFormattedTextAreaId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * A multi-ranges clickable text components able to handle multiples text style in a single Composable.
 *
 * You would use any TextStyle if it has the Text element in the [formattedAreas] list of FormattedArea class.
 *
 *@param text The text to be displayed.
 *@param modifier The modifier to be applied to the AnnecyFormattedText text.
 *@param style The Default AnnecyTextStyle to be applied on the global Formatted Text.
 *@param color The Default Color to be applied on the global Formatted Text.
 *@param formattedAreas areas(clickable or not) you want to style in the [text].
 *@param textAlign The text alignment as [TextAlign].
 */

@Composable
fun AnnecyFormattedText(
    text: String,
    modifier: Modifier,
    formattedAreas: List<FormattedArea>,
    style: TextStyle = AnnecyDesignSystem.theme.bodyText,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDarkPure,
    textAlign: TextAlign? = null
) {

    val textState = remember { mutableStateOf(AnnotatedString("")) }
    // Starts empty, so no tap counts as a link until changeStyle has found the clickable span.
    val offSet = remember { mutableStateOf(IntRange.EMPTY) }
    val formattedClickableArea = remember { mutableStateOf<FormattedClickableArea?>(null) }
    // Only the first area with a clickable style is used; it is re-read on every recomposition, so
    // changes to formattedAreas take effect.
    formattedClickableArea.value = formattedAreas.firstOrNull { it.textStyleClickable != null }?.textStyleClickable
    textState.value = changeStyle(
        text = text,
        formattedArea = formattedAreas,
        formattedClickableArea = formattedClickableArea.value,
        offSet
    )
    val isClickable = formattedClickableArea.value != null
    // When a clickable area exists, the whole composable also gets a click handler. Screen readers
    // announce it as a button labelled with the full text, and indication is null, so no ripple is
    // drawn.
    val clickableModifier = if (isClickable) Modifier.semantics(mergeDescendants = false) {
        this.contentDescription = text
        this.role = Role.Button
    }.clickable(
        indication = null,
        interactionSource = MutableInteractionSource(),
        role = null,
        onClickLabel = formattedClickableArea.value?.actionClickDescription
    ) { formattedClickableArea.value?.onClick?.invoke() } else Modifier
    ClickableText(
        text = textState.value,
        modifier = modifier.then(clickableModifier).displayBounds().semantics(mergeDescendants = false) {
            this.testTag = "ANNECY_FORMATTED_TEXT_TAG"
            setFormattedTextAreaId(formattedAreas)
            setTextStyleId(style)
        },
        style = style.copy(color = color, textAlign = textAlign ?: TextAlign.Unspecified),
        onClick = { index ->
            if (isClickable && offSet.value.contains(index)) {
                textState.value.getStringAnnotations(0, 0)
                if (textState.value.getStringAnnotations(
                        formattedClickableArea.value?.text ?: "",
                        0,
                        0
                    ).firstOrNull() != null
                ) {
                    formattedClickableArea.value?.onClick?.invoke()
                }
            }
        }
    )
}

fun changeStyle(
    text: String,
    formattedArea: List<FormattedArea>,
    formattedClickableArea: FormattedClickableArea?,
    offSet: MutableState<IntRange>
): AnnotatedString = with(AnnotatedString.Builder()) {
    // The clickable style is applied again for every item, so with an empty formattedArea the text
    // gets no styling at all and offSet keeps its previous range.
    formattedArea.forEach { formattedAreaItem ->
        formattedClickableArea?.apply {
            findIndex(
                text,
                formattedClickableArea.text,
                formattedClickableArea.previousTextReference
            ) { fromIndex, intIndex ->
                offSet.value = fromIndex..intIndex //set current position of the clickable text
                pushStringAnnotation(formattedClickableArea.text, "")
                addStyle(
                    style = AnnecyDesignSystem.theme.bodyHighLight.copy(
                        color = annecyColors.brandPrimaryPure,
                        textDecoration = TextDecoration.Underline
                    ).toSpanStyle(),
                    start = fromIndex,
                    end = intIndex
                )
                pop()
            }
        }
        getIndex(
            text,
            formattedAreaItem.text ?: "",
            formattedAreaItem.previousTextReference
        ) { fromIndex, intIndex ->
            addStyle(
                style = formattedAreaItem.textStyle.toSpanStyle(),
                start = fromIndex,
                end = intIndex
            )
        }
    }
    // The style ranges are absolute character positions in text, so they can be recorded before
    // the text is appended.
    append(text)
    toAnnotatedString()
}

private fun getIndex(
    source: String,
    text: String,
    previousText: String? = null,
    positions: (Int, Int) -> Unit
) {
    // indexOf gives -1 when a string is absent and only finds its first occurrence. For example,
    // with source "Total: 42", previousText "Total:" and text "42", the range is 6 to 9, which
    // covers " 42".
    val fromIndex =
        if (previousText != null) source.indexOf(previousText) + previousText.length else source.indexOf(
            text
        )
    val intIndex =
        if (previousText != null) fromIndex + text.length + 1 else fromIndex + text.length
    positions(fromIndex, intIndex)
}

private fun findIndex(
    source: String,
    text: String,
    previousTextReference: String?,
    positions: (Int, Int) -> Unit
) {
    // For example, with no reference, "terms" in "Read terms" gives 5 to 10. With a reference, the
    // span starts one character after the reference ends.
    val start =
        if (previousTextReference.isNullOrEmpty()) source.indexOf(text) else source.indexOf(previousTextReference) + previousTextReference.length
    val end = if (previousTextReference.isNullOrEmpty()) start + text.length else start + text.length + 1
    positions(
        if(previousTextReference.isNullOrEmpty()) start else (start+1),
        end
    )
}
