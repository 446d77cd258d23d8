package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PIN input rules (AnnecyInputPin, used by the SMS-token screen): a pasted token fills the cells, a full PIN is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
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

    @Test fun `a token typed one digit per cell is reported once the last cell is filled`() {
        val reported = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AnnecyInputPin(inputPinController = InputPinController(), onTokenFilled = { reported += it }) }
        ScreenReader.settle(1)
        // Typed as the keyboard does it: one digit into each cell through the cell's own text field.
        "482913".forEachIndexed { index, digit ->
            val cell = ScreenReader.node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "INPUT_TAG_$index" }
            cell.config[SemanticsActions.SetText].action!!(AnnotatedString(digit.toString()))
        }
        ScreenReader.settle(1) // lets the cells recompose, so no frame is left pending for the next screen test
        assertEquals(listOf("482913"), reported)
    }
}
