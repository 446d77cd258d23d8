package com.ds.annecy.core_components.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.encodeToAnnotatedString
import com.ds.annecy.core_components.exceptions.AnnecyException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Text formatters screens rest on: CPF obfuscation (login/CPF field, insurance dependants) and styled text parts (AnnecyText). */
class AnnecyFormattersTest {
    @Test fun `a saved CPF shows only its first four and last three digits, also while typed`() {
        assertEquals("1114••••735", "11144477735".obfuscateCpfWithoutMask())
        val typed = "11144477".fold("") { shown, digit -> (shown + digit).obfuscateCpfOnTextChange() }
        assertEquals("1114••••", typed)
    }

    @Test fun `a styled part is found after its previous text and only one part may be clickable`() {
        val bold = TextStyle(color = Color.Red)
        val text = "Pague agora ou pague depois".encodeToAnnotatedString(listOf(TextPart(bold, "pague", previousText = "ou")))
        assertEquals(text.text, "Pague agora ou pague depois")
        val span = text.spanStyles.single()
        assertEquals(15 to 20, span.start to span.end)
        assertThrows(AnnecyException::class.java) {
            "a b".encodeToAnnotatedString(listOf(TextPart(bold, "a", partIsClickable = true), TextPart(bold, "b", partIsClickable = true)))
        }
        assertThrows(AnnecyException::class.java) { "a b".encodeToAnnotatedString(listOf(TextPart(bold, "c"))) }
    }
}
