/*
 * Measures the available width, turns it into a per-field cell width with calculatePinSize, and
 * renders the pin row inside a full-width ConstraintLayout whose scope is handed to
 * AnnecyInputPinConstraintLayoutContent.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Lays out the pin row at full width and passes every argument unchanged to AnnecyInputPinConstraintLayoutContent,
 * plus a field size derived from the available width.
 */
@Suppress("FunctionNaming", "LongMethod")
@Composable
internal fun AnnecyInputPinConstraintContent(
    fieldList: List<MutableState<String>>,
    pinSize: PinSize,
    inputPinAlignment: InputPinAlignment,
    infoMessage: String?,
    isSecret: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    focusManager: FocusManager,
    onDeletePin: () -> Unit,
    onWritePin: (String) -> Unit,
    onTokenFilled: (String) -> Unit,

    infoSemantic: Modifier,
    colorStatus: Color
) {
    // BoxWithConstraints is what exposes maxWidth here, so the cell width is recomputed whenever
    // the incoming width constraint changes.
    BoxWithConstraints {
        // pinSize.size (4 or 6) selects which gap total calculatePinSize subtracts before scaling
        // the remaining width.
        val calculatedPinSize = calculatePinSize(maxWidth, pinSize.size)
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The call's result is invoked at once by the trailing (); this ConstraintLayout scope
            // is passed in so the children can be constrained here, and onHelpersChanged receives
            // a no-op.
            AnnecyInputPinConstraintLayoutContent(
                scope = this,
                onHelpersChanged = {},
                inputPinAlignment = inputPinAlignment,
                infoMessage = infoMessage,
                focusManager = focusManager,
                fieldList = fieldList,
                pinSize = pinSize,
                isSecret = isSecret,
                isError = isError,
                isEnabled = isEnabled,
                cellWidth = calculatedPinSize,
                onDeletePin = onDeletePin,
                onWritePin = onWritePin,
                onTokenFilled = onTokenFilled,
                infoSemantic = infoSemantic,
                colorStatus = colorStatus,
            )()
        }
    }
}
