package com.ds.annecy.core_components.annecy_buttons.implement

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.FlowCollector

import com.ds.annecy.core_components.annecy_buttons.resources.SecondaryBorderStroke
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setBackgroundId
import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setPaddingEndId
import com.ds.annecy.core_components.utils.setPaddingStartId

/*
 * Design-info semantics of the button implementations (see utils/SemanticsUtils.kt): each button
 * reports the tokens it is drawn with, so tests can read them from the semantics tree.
 */

internal fun SemanticsPropertyReceiver.primaryButtonSemantics(
    backgroundColor: Color,
    layoutDirection: LayoutDirection,
    height: Dp
) {
    testTag = "PRIMARY_BUTTON_TAG"
    setBackgroundId(id = backgroundColor)
    setHeightId(height = height)
    setPaddingStartId(ButtonDefaults.ContentPadding.calculateStartPadding(layoutDirection))
    setPaddingEndId(ButtonDefaults.ContentPadding.calculateEndPadding(layoutDirection))
}

internal fun SemanticsPropertyReceiver.secondaryButtonSemantics(
    enabled: Boolean,
    layoutDirection: LayoutDirection
) {
    testTag = "SECONDARY_BUTTON_TAG"
    val border = SecondaryBorderStroke(enabled, false)
    setBorderWidthId(border.width)
    setPaddingStartId(ButtonDefaults.ContentPadding.calculateStartPadding(layoutDirection))
    setPaddingEndId(ButtonDefaults.ContentPadding.calculateEndPadding(layoutDirection))
}

internal fun SemanticsPropertyReceiver.keyboardButtonSemantics(enabled: Boolean) {
    testTag = "KEYBOARD_BUTTON_TAG"
    setBorderWidthId(SecondaryBorderStroke(enabled, false).width)
}

internal fun SemanticsPropertyReceiver.buttonTertiarySemantics() {
    role = Role.Button
}

internal fun SemanticsPropertyReceiver.buttonTertiaryColorSemantics(buttonColor: MutableState<Color>) {
    setColorId(buttonColor.value)
}

internal fun SemanticsPropertyReceiver.buttonTertiaryIconSemantics(buttonColor: MutableState<Color>) {
    setColorId(buttonColor.value)
    setBorderColorId(buttonColor.value)
}

/**
 * Darkens the tertiary button's colour while it is pressed, hovered or focused, and brings it back
 * when the interaction ends.
 */
internal fun buttonTertiaryInteractionCollector(buttonColor: MutableState<Color>): FlowCollector<Interaction> =
    FlowCollector { interaction ->
        when (interaction) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus ->
                buttonColor.value = annecyColors.brandPrimary03
            is PressInteraction.Release, is PressInteraction.Cancel, is HoverInteraction.Exit, is FocusInteraction.Unfocus ->
                buttonColor.value = annecyColors.brandPrimaryPure
        }
    }
