package com.ds.annecy.core_components.annecy_drawer.modal.implements_

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

val CloseButtonHeight = 56.dp
val HorizontalMargin = AnnecyDimens.spacingXXXS
val MarginContentTop = AnnecyDimens.spacingNano
val MarginContentBottom = AnnecyDimens.spacingXXS
val MarginCloseButton = AnnecyDimens.spacingQuarck

@Composable
fun CloseButton(
    modifier: Modifier,
    onClickCloseButton: () -> Unit
) {
    // The accessibility label is a fixed literal, not a string resource, so it does not follow the
    // device locale.
    AnnecyButtonIcon(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_close_outline),
        contentDescription = "Fechar",
        onClick = onClickCloseButton
    )
}

@Composable
fun BodyContent(modifier: Modifier, content: @Composable () -> Unit) {
    // The Box only carries the modifier; with default alignment the content sits at the top start.
    Box(
        modifier = modifier,
        content = {
            content()
        }
    )
}

@Composable
fun ButtonGroup(
    modifier: Modifier,
    textPrimary: String,
    textSecondary: String,
    switchOrder: Boolean = false,
    orientation: GroupOrientation,
    isDividerVisible:Boolean = false,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
    isPrimaryEnabled: Boolean = true,
    isSecondaryEnabled: Boolean = true
){

    Column(
        modifier = modifier
    ) {
        // The divider sits above the buttons in the same column and shows only when
        // isDividerVisible is true, which defaults to false.
        AnnecyDivider(isVisible = isDividerVisible)

        // All flags pass through unchanged; both buttons stay enabled unless the caller turns them
        // off.
        AnnecyButtonGroup(
            textPrimary = textPrimary,
            textSecondary = textSecondary,
            orientation = orientation,
            onClickPrimary = onClickPrimary,
            onClickSecondary = onClickSecondary,
            isPrimaryEnabled = isPrimaryEnabled,
            isSecondaryEnabled = isSecondaryEnabled,
            switchOrder = switchOrder
        )
    }
}

@Composable
fun SingleButton(
    modifier: Modifier,
    text: String,
    buttonType: ButtonType,
    isDividerVisible: Boolean = false,
    onClick: () -> Unit,
    isEnabled : Boolean = true
){

    Column(
        modifier = modifier
    ) {
        AnnecyDivider(isVisible = isDividerVisible)

        // Only PRIMARY and SECONDARY draw a button; any other type leaves the column holding just
        // the divider.
        when(buttonType){
            ButtonType.PRIMARY -> {
                // The button gets a fresh Modifier, so size and padding from the caller apply to
                // the surrounding Column, not to the button itself.
                AnnecyButtons.FixedPrimary(
                    modifier = Modifier,
                    text = text,
                    isEnabled = isEnabled,
                    onClick = onClick
                )
            }

            ButtonType.SECONDARY -> {
                AnnecyButtons.FixedSecondary(
                    modifier = Modifier,
                    text = text,
                    isEnabled = isEnabled,
                    onClick = onClick
                )
            }
            else -> {}
        }
    }
}
