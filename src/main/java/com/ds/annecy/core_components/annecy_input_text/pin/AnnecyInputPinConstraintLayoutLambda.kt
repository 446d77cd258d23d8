/*
 * Builds the content of a ConstraintLayout for a PIN input: a row of digit cells placed by
 * alignment and, when a message exists, a helper row below it with a status icon and text. It is
 * an explicit Function2<Composer, Int, Unit>, so it follows the composable calling convention
 * itself: it checks the change flags and either skips or runs the body. Each run resets the scope
 * and creates fresh refs before emitting the layout. It then compares the helpers hash taken
 * before the reset and calls onHelpersChanged if the hash moved. The row gets
 * AnnecyInputPinKeyEventLambda and AnnecyInputPinConstrainLambda, while the cell states and
 * callbacks go to DigitView and the two handler types.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

import kotlin.jvm.functions.Function2

/**
 * fieldList holds one MutableState per PIN cell, so its size sets how many cells are drawn.
 * infoMessage, infoSemantic and colorStatus only feed the helper row.
 */
internal class AnnecyInputPinConstraintLayoutLambda(private val infoMessage: String?,
                                                    private val infoSemantic: Modifier,
                                                    private val colorStatus: Color,
                                                    private val scope: ConstraintLayoutScope,
                                                    private val onHelpersChanged: (() -> Unit),
                                                    private val focusManager: FocusManager,
                                                    private val fieldList: List<MutableState<String>>,
                                                    private val isError: Boolean,
                                                    private val isSecret: Boolean,
                                                    private val inputPinAlignment:InputPinAlignment,
                                                    private val isEnabled:Boolean,
                                                    private val cellWidth:Dp,
                                                    private val pinSize:PinSize,
                                                    private val onTokenFilled: ((String) -> Unit),
                                                    private val onDeletePin: (() -> Unit),
                                                    private val onWritePin: ((String) -> Unit)):Function2<Composer,Int,Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // p2 carries the caller's change flags, and masking with 0x0b to get 0x02 means nothing
        // changed. Only then, while the composer is skipping, is the body skipped; in every other
        // case it runs, called with 0 as its own flags.
        if ((p2 and 0x0b) != 0x02 || !p1.skipping) {
            // Composable lambdas are compiled to (Composer, Int) -> Unit, so the body runs as one on
            // the given composer.
            (@Composable {
            // The hash is read before reset so it can be compared once the constraints are
            // rebuilt. reset clears the references from the previous pass, so createRefs starts
            // over each time.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            scope.apply {
                // pinRow anchors the digit cells. helperText is only constrained when an info
                // message exists and otherwise stays unused.
                val (pinRow, helperText) = createRefs()
                val pinModifier = Modifier
                    .displayBounds()
                    .onKeyEvent(AnnecyInputPinKeyEventLambda(focusManager)::invoke)
                    .constrainAs(pinRow, AnnecyInputPinConstrainLambda(inputPinAlignment)::invoke)

                Row(pinModifier) {
                    // Emits one DigitView per state in list order, with index as its position and
                    // index + 1 as its number. For a list of four cells, the numbers run from 1 to
                    // 4.
                    fieldList.forEachIndexed { index, state ->
                        if (index == 0)
                            // Only the first cell gets a token lambda that also takes
                            // focusManager. Every other cell gets PinFirstCharHandler bound to its
                            // own state.
                            DigitView(state, focusManager, isSecret, 1, isError, isEnabled, cellWidth,pinSize.size,index, onDeletePin = onDeletePin, onWritePin = onWritePin,
                                PinTokenFillHandler(pinSize, fieldList, focusManager, onTokenFilled)
                            )
                        else
                            DigitView(fieldList[index], focusManager, isSecret, index + 1, isError, isEnabled, cellWidth,pinSize.size,index, onDeletePin = onDeletePin, onWritePin = onWritePin, PinFirstCharHandler(fieldList[index], fieldList, pinSize, onTokenFilled) )
                    }
                }

                infoMessage?.let {
                    Row(
                        modifier = Modifier
                            .then(infoSemantic)
                            .constrainAs(helperText) {
                                // The helper row sits below the pin row with a SpacingLineXXXS
                                // gap. It spans the parent's full width because fillToConstraints
                                // stretches it between both parent edges.
                                top.linkTo(pinRow.bottom, SpacingLineXXXS)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }, horizontalArrangement = Arrangement.Start
                    ) {
                        // The icon resource depends on isError, and the icon shares colorStatus
                        // with the text. Its null contentDescription gives it no description of
                        // its own.
                        Icon(
                            painter = painterResource(id = getIcon(isError)),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = AnnecyDimens.spacingInlineNano)
                                .size(16.dp)
                                .displayBounds(),
                            tint = colorStatus,
                        )
                        // clearAndSetSemantics drops the Text's own semantics and keeps only what
                        // PinInfoSemanticsBlock sets.
                        Text(modifier = Modifier.then(infoSemantic).clearAndSetSemantics(PinInfoSemanticsBlock(infoMessage)).padding(
                            start = AnnecyDimens.spacingInlineQuarck, top = AnnecyDimens.spacingInlineNano, end = AnnecyDimens.spacingInlineQuarck
                        ).displayBounds(), text = infoMessage, style = AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left), color = colorStatus)
                    }
                }
            }
            // Helper constraints changed during this pass, so the layout has to be told
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
            } as (Composer, Int) -> Unit)(p1, 0)
        } else {
            // On the skipping path, the composer jumps past this group and keeps the content
            // emitted before.
            p1.skipToGroupEnd()
        }
    }
}
