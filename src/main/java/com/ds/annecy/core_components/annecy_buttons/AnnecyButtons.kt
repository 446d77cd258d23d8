/*
 * Defines composable buttons for a bar that spans the full width of its container. FixedPrimary
 * and FixedSecondary place an optional divider and a medium-size AnnecyButton inside a full-width
 * column with a background color. The two differ only in the ButtonType they pass. FixedTertiary
 * does not use that column: it hands its arguments straight to ButtonTertiaryImplements, with no
 * background or divider. Each call stands alone, with no state shared between the variants.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.ds.annecy.core_components.annecy_buttons.implement.ButtonTertiaryImplements
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object AnnecyButtons {
    @Composable
    fun FixedPrimary(
        modifier: Modifier = Modifier,
        text: String,
        background: Color = annecyColors.neutralLightPure,
        isLoading: Boolean = false,
        isEnable: Boolean = true,
        isVisible: Boolean = true,
        dividerIsVisible: Boolean = false,
        onClick: () -> Unit
    ) {
        // The column starts from a fresh Modifier, so the caller's modifier reaches only the
        // button and never the outer container. The background therefore fills the whole width
        // behind both the divider and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(background)
                .displayBounds(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With Arrangement.Top, the divider is emitted first and so sits directly above the
            // button.
            AnnecyDivider(dividerIsVisible)
            // The caller's modifier comes before fillMaxWidth and padding in the chain. Size is
            // fixed to MD and type to PRIMARY. isVisible goes only to the button, so the column,
            // background and divider are composed whatever its value.
            AnnecyButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS),
                text = text,
                isLoading = isLoading,
                size = ButtonSizes.MD,
                type = ButtonType.PRIMARY,
                enabled = isEnable,
                isVisible = isVisible,
                onClick = onClick
            )
        }
    }

    /**
     * Same layout as FixedPrimary with ButtonType.SECONDARY. Its parameters are in a different
     * order, so callers should pass them by name.
     */
    @Composable
    fun FixedSecondary(
        modifier: Modifier = Modifier,
        text: String,
        background: Color = annecyColors.neutralLightPure,
        dividerIsVisible: Boolean = false,
        isLoading: Boolean = false,
        isEnable: Boolean = true,
        isVisible: Boolean = true,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(background)
                .displayBounds(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyDivider(dividerIsVisible)
            AnnecyButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS),
                text = text,
                isLoading = isLoading,
                size = ButtonSizes.MD,
                type = ButtonType.SECONDARY,
                enabled = isEnable,
                isVisible = isVisible,
                onClick = onClick
            )
        }
    }

    /**
     * The default interactionSource is remembered at the call site, so it survives recomposition.
     * A caller can pass its own to observe presses.
     */
    @Composable
    fun FixedTertiary(
        modifier: Modifier = Modifier,
        text: String,
        icon: Painter? = null,
        iconPosition: ButtonIconPosition = ButtonIconPosition.RIGHT,
        isEnabled: Boolean = true,
        color: Color? = null,
        disabledUnderline: Boolean = false,
        maxLines: Int? = null,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit
    ) {
        // text is passed as label and isEnabled as enabled. Every other argument goes through
        // unchanged.
        ButtonTertiaryImplements(
            modifier = modifier,
            label = text,
            disabledUnderline = disabledUnderline,
            enabled = isEnabled,
            icon = icon,
            iconPosition = iconPosition,
            color = color,
            maxLines = maxLines,
            onClick = onClick,
            interactionSource = interactionSource
        )
    }
}
