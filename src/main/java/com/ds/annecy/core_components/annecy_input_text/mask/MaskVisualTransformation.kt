package com.ds.annecy.core_components.annecy_input_text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

private const val MASK_DIGIT = '#'

/**
 * Shows the typed characters through a mask such as "(##) ##### ####": each '#' takes the next
 * typed character and every other mask character is inserted as is, up to the last typed one.
 * The stored text stays unmasked.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    /**
     * Password keyboards hide the text while it is not shown; otherwise the mask applies, and an
     * empty mask shows the text unchanged.
     */
    fun getVisualTransformation(keyboardType: AnnecyKeyboardType, passwordVisible: Boolean): VisualTransformation =
        when {
            (keyboardType == AnnecyKeyboardType.TextPassword || keyboardType == AnnecyKeyboardType.NumberPassword) &&
                !passwordVisible -> PasswordVisualTransformation()
            mask.isEmpty() -> VisualTransformation.None
            else -> this
        }

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // originalToTransformed[i] is where typed character i lands in the masked text.
        val originalToTransformed = IntArray(text.length + 1)
        var typed = 0
        for (maskChar in mask) {
            if (typed >= text.length) break
            if (maskChar == MASK_DIGIT) {
                originalToTransformed[typed] = out.length
                out.append(text[typed])
                typed++
            } else {
                out.append(maskChar)
            }
        }
        // Characters beyond the mask are shown after it.
        while (typed < text.length) {
            originalToTransformed[typed] = out.length
            out.append(text[typed])
            typed++
        }
        originalToTransformed[text.length] = out.length
        val transformedLength = out.length
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                originalToTransformed[offset.coerceIn(0, text.length)]

            override fun transformedToOriginal(offset: Int): Int {
                val target = offset.coerceIn(0, transformedLength)
                var original = 0
                while (original < text.length && originalToTransformed[original] < target) original++
                return original
            }
        }
        return TransformedText(AnnotatedString(out.toString()), offsetMapping)
    }
}

/**
 * Hides each typed pin digit behind a bullet.
 */
class InputPinPasswordVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString("\u2022".repeat(text.length)), OffsetMapping.Identity)
}

/**
 * Hides each typed character of the dotted password behind a filled circle, matching the empty
 * circles of its placeholder.
 */
class InputDottedVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString("\u25CF".repeat(text.length)), OffsetMapping.Identity)
}
