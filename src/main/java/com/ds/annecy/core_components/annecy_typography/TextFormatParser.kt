/*
 * Styles a string by ranges: for each TextPart, findIndex finds the part's first occurrence,
 * optionally after a preceding text, and passes that range to a callback that records a span.
 */
package com.ds.annecy.core_components.annecy_typography

import androidx.compose.ui.text.AnnotatedString
import com.ds.annecy.core_components.exceptions.AnnecyException

fun String.encodeToAnnotatedString(textParts: List<TextPart>): AnnotatedString {
    val stringBuilder = AnnotatedString.Builder()
    val clickableParts = textParts.filter { it.partIsClickable }

    // Clickability is only counted here; more than one clickable part throws before any styling.
    if (clickableParts.size > 1) {
        throw AnnecyException("AnnecyException - Não é possível ter mais de um texto clicável na mesma frase. Se quiser somente aplicar a decoração de Underline, defina partsClickable como false.")
    }

    textParts.forEach { part ->
        findIndex(this, part.part, part.previousText?.let { "$it " }) { start, end ->
            stringBuilder.addStyle(part.style.toSpanStyle(), start, end)
        }
    }

    stringBuilder.append(this)
    return stringBuilder.toAnnotatedString()
}

private fun findIndex(
    originalText: String,
    positionText: String,
    previousText: String?,
    action: (startIndex: Int, endIndex: Int) -> Unit
) {
    // This is 1 with no previous text, so 1 xor 1 gives a start offset of 0; otherwise the offset
    // is 1.
    val startIndex: Int =
        if (previousText.isNullOrEmpty()) 1 else 0
    // E.g. "Pay now or pay later", part "pay", previous "or ": the match is at 8, and 8+3-1=10 is
    // the space, so the range is 11 to 14.
    val lastIndex: Int = if (previousText.isNullOrEmpty()) {
        originalText.indexOf(positionText)
    } else {
        originalText.indexOf(previousText + positionText) + previousText.length - 1
    }
    val endIndex: Int = if (originalText.indexOf(positionText) == -1) {
        throw AnnecyException("AnnecyException - O texto: ($positionText) não está presente na frase: ($originalText)")
    } else if (previousText != null) {
        lastIndex + positionText.length + 1
    } else {
        lastIndex + positionText.length
    }

    // With a previous text, lastIndex points at its trailing space, so the part starts one further.
    action(lastIndex + (1 xor startIndex), endIndex)
}
