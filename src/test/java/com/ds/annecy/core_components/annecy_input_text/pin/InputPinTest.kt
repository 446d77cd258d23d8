package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** PIN input rules (AnnecyInputPin, used by the SMS-token screen): a pasted token fills the cells, a full PIN is reported. */
class InputPinTest {
    private val cells = List(6) { mutableStateOf("") }

    @Test fun `a pasted token fills one cell per digit and the full token is reported once every cell is filled`() {
        var reported: String? = null
        pasteToken("123", cells)
        allFieldsIsFilled(cells, PinSize.SIX.size) { reported = it }
        assertEquals(listOf("1", "2", "3", "", "", ""), cells.map { it.value })
        assertNull(reported)
        pasteToken("654321", cells)
        allFieldsIsFilled(cells, PinSize.SIX.size) { reported = it }
        assertEquals("654321", reported)
    }
}
