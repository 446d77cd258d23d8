/*
 * Lays out two Annecy buttons, one for a primary action and one for a secondary action, either
 * side by side or stacked, and lets switchOrder swap which slot each action takes. Each action
 * keeps its own text, enabled flag, click callback, ButtonType and test tag wherever it lands;
 * only its position changes. With switchOrder true (the default), a row shows secondary left and
 * primary right, and a column shows primary on top and secondary below. With false, both layouts
 * reverse.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.setDimensionId
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Callbacks are optional. A null callback leaves the button enabled and tappable, but the tap does
 * nothing.
 */
@Composable
fun AnnecyButtonGroup(
    modifier: Modifier = Modifier,
    textPrimary : String = "Primary",
    textSecondary : String = "Secondary",
    size: ButtonSizes = ButtonSizes.MD,
    orientation: GroupOrientation = GroupOrientation.Vertical,
    primaryActionIsEnabled: Boolean = true,
    secondaryActionIsEnabled: Boolean = true,
    switchOrder: Boolean = true,
    onClickPrimary: (() -> Unit)? = null,
    onClickSecondary: (() -> Unit)? = null,
) {
    // These states are named by slot, not by action: the primary slot is the left button in a row
    // and the bottom button in a column. They are rewritten from switchOrder on every composition,
    // so they always match the current parameter.
    val primaryButtonType = remember { mutableStateOf(ButtonType.PRIMARY) }
    val primaryButtonTag = remember { mutableStateOf("") }
    val secondaryButtonType = remember { mutableStateOf(ButtonType.SECONDARY) }
    val secondaryButtonTag = remember { mutableStateOf("") }

    // The style and tag move with the action. For example, switchOrder true gives the primary slot
    // SECONDARY type and buttonSecondaryId, matching the textSecondary it shows below.
    if (switchOrder){
        primaryButtonType.value = ButtonType.SECONDARY
        secondaryButtonType.value = ButtonType.PRIMARY
        primaryButtonTag.value = "buttonSecondaryId"
        secondaryButtonTag.value = "buttonPrimaryId"
    } else{
        primaryButtonType.value = ButtonType.PRIMARY
        secondaryButtonType.value = ButtonType.SECONDARY
        primaryButtonTag.value = "buttonPrimaryId"
        secondaryButtonTag.value = "buttonSecondaryId"
    }

    Column(
        modifier = modifier
            .padding(AnnecyDimens.spacingInlineXXXS)
            .fillMaxWidth(),
        horizontalAlignment= Alignment.CenterHorizontally
    ) {

        // Each row button pads this amount on its inner side, so the gap between the two is twice
        // buttonSpacing.
        val buttonSpacing : Dp = AnnecyDimens.spacingInlineNano
        if(orientation == GroupOrientation.Horizontal){
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both buttons take weight 1f, so they split the row width evenly after padding.
                // This is the left, primary slot.
                AnnecyButton(
                    modifier = Modifier
                        .padding(end = buttonSpacing)
                        .semantics(mergeDescendants = false) {
                            // Only the row buttons also get setDimensionId with the spacing value;
                            // the column buttons set just the tag.
                            testTag = primaryButtonTag.value
                            this.setDimensionId(buttonSpacing)
                        }
                        .weight(1f),
                    text = if (switchOrder) textSecondary else textPrimary,
                    size = size,
                    type = primaryButtonType.value,
                    enabled = if (switchOrder) secondaryActionIsEnabled else primaryActionIsEnabled,
                    onClick = {
                        if(switchOrder){ onClickSecondary?.invoke() } else onClickPrimary?.invoke()
                    }
                )
                // The right-hand secondary slot mirrors the left one, with start padding in place
                // of end padding.
                AnnecyButton(
                    modifier = Modifier
                        .padding(start = buttonSpacing)
                        .semantics(mergeDescendants = false) {
                            testTag = secondaryButtonTag.value
                            this.setDimensionId(buttonSpacing)
                        }
                        .weight(1f),
                    text = if (switchOrder) textPrimary else textSecondary,
                    size = size,
                    type = secondaryButtonType.value,
                    enabled = if (switchOrder) primaryActionIsEnabled else secondaryActionIsEnabled,
                    onClick = {
                        if(switchOrder){ onClickPrimary?.invoke() } else onClickSecondary?.invoke()
                    }
                )
            }
        }
        else{
            // In a column, the secondary slot is composed first and so sits on top.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        testTag = secondaryButtonTag.value
                    },
                text = if (switchOrder) textPrimary else textSecondary,
                size = size,
                type = secondaryButtonType.value,
                enabled = if (switchOrder) primaryActionIsEnabled else secondaryActionIsEnabled,
                onClick = {
                    if(switchOrder){ onClickPrimary?.invoke() } else onClickSecondary?.invoke()
                }
            )
            // Puts a vertical gap of spacingInlineXXXS between the stacked buttons.
            Spacer(modifier = Modifier.padding(top = AnnecyDimens.spacingInlineXXXS))
            // The bottom, primary slot.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        testTag = primaryButtonTag.value
                    },
                text = if (switchOrder) textSecondary else textPrimary,
                size = size,
                type = primaryButtonType.value,
                enabled = if (switchOrder) secondaryActionIsEnabled else primaryActionIsEnabled,
                onClick = {
                    if(switchOrder){ onClickSecondary?.invoke() } else onClickPrimary?.invoke()
                }
            )
        }
    }
}
