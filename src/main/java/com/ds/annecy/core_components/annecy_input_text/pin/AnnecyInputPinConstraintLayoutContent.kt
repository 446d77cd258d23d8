/*
 * Builds a PIN entry inside a ConstraintLayout scope: a row of DigitView cells bound to fieldList,
 * with an optional icon-and-message row placed under it. Each cell writes into its own
 * MutableState. After each write the states are joined, and once the joined string is pinSize.size
 * characters long, onTokenFilled receives it. A Backspace key-up moves focus to the previous cell.
 * The scope is reset and its refs are recreated on every composition, and onHelpersChanged runs
 * when the scope's helper hash has changed afterwards.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * fieldList is mutable state shared with the caller, and the cells write into it directly. The
 * token check therefore only passes when the joined values reach pinSize.size characters.
 */
class AnnecyInputPinConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val inputPinAlignment: InputPinAlignment,
    private val infoMessage: String?,
    private val focusManager: FocusManager,
    private val fieldList: List<MutableState<String>>,
    private val pinSize: PinSize,
    private val isSecret: Boolean,
    private val isError: Boolean,
    private val isEnabled: Boolean,
    private val cellWidth: Dp,
    private val onDeletePin: () -> Unit,
    private val onWritePin: (currentValue: String) -> Unit,
    private val onTokenFilled: (String) -> Unit,
    private val infoSemantic: Modifier,
    private val colorStatus: Color,
    ) {

    @Composable
    operator fun invoke() {

        scope.run {
            // Helpers are compared after composing so the layout can be rebuilt when they change
            val helpersHashCode = scope.helpersHashCode
            // Clears the references and constraints left by the previous pass, so createRefs below
            // starts from a clean scope on each recomposition.
            reset()
            // The first ref is for the digit row and the second for the info row; the second is
            // only constrained when infoMessage is not null.
            val (refChid, refConnection) = createRefs()
            // The handler consumes the event only when it is a Backspace key-up and moveFocus
            // succeeds; any other key returns false and passes on. For example, Backspace released
            // in the third cell moves focus to the second.
            val baseModifier = Modifier
                .displayBounds()
                .onKeyEvent { keyEvent ->
                    keyEvent.type == KeyEventType.KeyUp &&
                        keyEvent.key == Key.Backspace &&
                        focusManager.moveFocus(FocusDirection.Previous)
                }

            // The digit row is always pinned to the parent's top, and inputPinAlignment picks
            // which horizontal edge, or the centre, it attaches to.
            Row(
                modifier = baseModifier
                    .constrainAs(refChid) {
                        top.linkTo(parent.top)
                        when (inputPinAlignment) {
                            InputPinAlignment.Start -> start.linkTo(parent.start)
                            InputPinAlignment.Center -> centerHorizontallyTo(parent)
                            InputPinAlignment.End -> end.linkTo(parent.end)
                        }
                    }
            ) {
                // Each state becomes one cell. The cell gets a 1-based position (index + 1) and,
                // separately, the 0-based index.
                fieldList.forEachIndexed { index: Int, value ->
                    when (index) {
                        // The first cell's callback treats input whose length equals pinSize.size
                        // as a whole token; any other input is stored like a single digit.
                        0 -> {
                            // The first cell also accepts a whole token at once
                            DigitView(
                                fieldList[0],
                                focusManager,
                                isSecret,
                                1,
                                isError,
                                isEnabled,
                                cellWidth,
                                pinSize.size,
                                index,
                                onDeletePin,
                                onWritePin,
                                { pastedValue: String ->
                                    if (pastedValue.length == pinSize.size) {
                                        // With pinSize.size 4 and pasted "1234", the cells become
                                        // "1", "2", "3" and "4"; getOrNull skips any position past
                                        // the end of fieldList.
                                        pastedValue.forEachIndexed { position, digit ->
                                            fieldList.getOrNull(position)?.value = digit.toString()
                                        }
                                        // Focus is cleared so that no cell stays focused once the
                                        // whole token has been filled at once.
                                        focusManager.clearFocus()
                                        onTokenFilled(pastedValue)
                                    } else {
                                        // Input that is not exactly pinSize.size long is stored
                                        // whole in cell 0, even if it has more than one character.
                                        fieldList[0].value = pastedValue
                                        // Joining counts every character in every cell. Cells "1",
                                        // "", "3", "4" give "134", which is length 3, so nothing
                                        // fires.
                                        val token = fieldList.joinToString(separator = "") { it.value }
                                        if (token.length == pinSize.size) {
                                            onTokenFilled(token)
                                        }
                                    }
                                }
                            )

                        }
                        else -> {
                            // The remaining cells only store what they receive and then run the
                            // same completeness check as the first cell.
                            DigitView(
                                value,
                                focusManager,
                                isSecret,
                                index + 1,
                                isError,
                                isEnabled,
                                cellWidth,
                                pinSize.size,
                                index,
                                onDeletePin,
                                onWritePin,
                                { digit: String ->
                                    value.value = digit
                                    // The check runs after each write, so onTokenFilled can fire
                                    // again on later edits as long as the joined length stays at
                                    // pinSize.size.
                                    val token = fieldList.joinToString(separator = "") { it.value }
                                    if (token.length == pinSize.size) {
                                        onTokenFilled(token)
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // The icon-and-message row is composed only when there is a message, so refConnection
            // stays unconstrained otherwise.
            if (infoMessage != null) {
                val horizontalArrangement = Arrangement.Start
                val modifier = Modifier
                    .then(infoSemantic)
                // Placed directly under the digit row and aligned to its start edge, so the
                // message follows whatever alignment the row uses.
                val constElemens = modifier.constrainAs(refConnection) {
                    top.linkTo(refChid.bottom)
                    start.linkTo(refChid.start)
                }

                Row(
                    horizontalArrangement = horizontalArrangement,
                    modifier = constElemens
                ) {
                    // The icon is decorative, so it has a null description; getIcon picks its
                    // resource from isError, and its tint matches the text colour.
                    Icon(
                        painter = painterResource(getIcon(isError)),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = AnnecyDimens.spacingInlineNano)
                            .size(16.dp)
                            .displayBounds(),
                        tint = colorStatus,
                    )

                    Text(
                        text = infoMessage,
                        style = AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left),
                        color = colorStatus,
                        modifier = Modifier
                            .then(infoSemantic)
                            .clearAndSetSemantics {
                                // clearAndSetSemantics replaces the text's own semantics, so
                                // accessibility services read infoMessage as a single description.
                                contentDescription = infoMessage
                            }
                            .padding(
                                start = AnnecyDimens.spacingInlineQuarck,
                                end = AnnecyDimens.spacingInlineQuarck,
                                top = AnnecyDimens.spacingInlineNano
                            )
                            .displayBounds()
                    )
                }
            }
            // The hash read before composing is compared with the value afterwards, so the
            // callback runs only when composing the content changed the helpers.
            if (helpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
