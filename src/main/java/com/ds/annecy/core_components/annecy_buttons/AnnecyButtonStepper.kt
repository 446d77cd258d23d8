@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.ripples.ButtonsRipple
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Icon tint for the enabled / disabled state of a stepper button
internal val ButtonColor: (Boolean) -> Color = { enabled ->
    if (enabled) annecyColors.brandPrimaryPure else annecyColors.neutralDark02
}

/**
 * EN :
 *
 * This function create an AnnecyStepper.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param initialValue initial value.
 * @param switch switch to operate or not the order of the buttons.
 * @param addContentDescription The content description (added text) associated to the add button.
 * @param removeContentDescription The content description (added text) associated to the remove button.
 * @param minValue minimum value.
 * @param maxValue maximum value.
 * @param onValueChange called with the new value after each change.
 *
 *
 * PT :
 *
 * Esta função cria um  AnnecyStepper.
 *
 * @param modifier Modifier a ser aplicado ao layout.
 * @param initialValue valor inicial.
 * @param switch  switch para operar ou não a ordem dos botões.
 * @param addContentDescription A descrição do conteúdo (texto adicionado) associado
 * com o icone de 'add'.
 * @param removeContentDescription A descrição do conteúdo (texto adicionado) associado
 * com o icone de 'remove'.
 * @param minValue  valor mínimo.
 * @param maxValue  valor máximo.
 * @param onValueChange  valor de mudança do stepper.
 *
 * */

@Composable
fun AnnecyButtonStepper(
    modifier: Modifier = Modifier,
    initialValue: Int,
    switch: Boolean = true,
    addContentDescription: String = "Aumentar",
    removeContentDescription: String = "Diminuir",
    minValue: Int = 0,
    maxValue: Int = Int.MAX_VALUE,
    onValueChange: (Value: Int) -> Unit
) {
    // This overload keeps the count internally and reports each change through onValueChange; the
    // other overload leaves both the count and the enable flags to the caller.
    StepperPrimitive(
        modifier = modifier,
        initialValue = initialValue,
        onValueChange = onValueChange,
        addContentDescription = addContentDescription,
        removeContentDescription = removeContentDescription,
        minValue = minValue,
        maxValue = maxValue,
        switch = switch
    )
}

/**
 * EN :
 *
 *This function crate an AnnecyButtonStepper
 *
 * The following is an example for how to use [AnnecyButtonStepper] :
 *
 * AnnecyButtonStepper(
 *      onButtonPlusClicked = { ... },
 *      onButtonMinusClicked = { ... }
 *  )
 *
 * @param modifier Modifier to be applied to the layout of the composable.
 * @param plusContentDescription The content description (added text) associated to the plus button.
 * @param minusContentDescription The content description (added text) associated to the minus button.
 * @param enablePlusButton boolean enable the plus button.
 * @param enableMinusButton boolean enable the minus button.
 * @param onButtonPlusClicked Action for the plus button.
 * @param onButtonMinusClicked Action for the minus button.
 *
 * PT :
 *
 * Esta funçao cria um AnnecyButtonStepper
 *
 * O seguinte é um exemplo de como utilizar [AnnecyButtonStepper] :
 *
 * AnnecyButtonStepper(
 *      onButtonPlusClicked = { ... },
 *      onButtonMinusClicked = { ... }
 * )
 *
 * @param modifier Modifier a aplicar no layout.
 * @param plusContentDescription A descrição de conteúdo (texto adicionado) associado
 * com o icone de 'add'.
 * @param minusContentDescription A descrição de conteúdo (texto  adicionado) associado
 * com o icone de 'remove'.
 * @param enablePlusButton habilita o botão plus
 * @param enableMinusButton habilita o botão minus.
 * @param onButtonPlusClicked Ação para o botão plus.
 * @param onButtonMinusClicked Ação para o botão minus.
 *
 */

@Composable
fun AnnecyButtonStepper(
    modifier: Modifier = Modifier,
    plusContentDescription: String = "Aumentar",
    minusContentDescription: String = "Diminuir",
    enablePlusButton: Boolean = true,
    enableMinusButton: Boolean = false,
    onButtonPlusClicked: () -> Unit,
    onButtonMinusClicked: () -> Unit
) {
    // The state is overwritten on every composition, so it mirrors the parameter; it exists
    // because StepperButton takes a MutableState rather than a plain Boolean.
    val enabledPlus = remember { mutableStateOf(false) }
    enabledPlus.apply { this.value = enablePlusButton }

    val enabledMinus = remember { mutableStateOf(false) }
    enabledMinus.apply { this.value = enableMinusButton }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        StepperButton(
            onClick = onButtonMinusClicked,
            enabled = enabledMinus,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_subtraction_filled),
                    contentDescription = minusContentDescription,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // This marks the icon itself as disabled for accessibility services, in
                        // addition to the disabled clickable on the surrounding box.
                        if (!enabledMinus.value) disabled()
                    },
                    tint = ButtonColor(enabledMinus.value)
                )
            }
        )

        Spacer(Modifier.width(AnnecyDimens.spacingNano).semantics(mergeDescendants = false) { })

        StepperButton(
            onClick = onButtonPlusClicked,
            enabled = enabledPlus,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sum_outline),
                    contentDescription = plusContentDescription,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        if (!enabledPlus.value) disabled()
                    },
                    tint = ButtonColor(enabledPlus.value)
                )
            }
        )
    }
}

@Composable
private fun StepperPrimitive(
    modifier: Modifier = Modifier,
    initialValue: Int,
    onValueChange: (Value: Int) -> Unit,
    addContentDescription: String,
    removeContentDescription: String,
    minValue: Int = 0,
    maxValue: Int = Int.MAX_VALUE,
    switch: Boolean = true
) {
    // initialValue is read only on the first composition; later changes to the argument do not
    // reset the count, which from then on is owned by this composable.
    val currentValue = remember { mutableStateOf(initialValue) }
    val enablePlus = remember { mutableStateOf(false) }
    val enableMinus = remember { mutableStateOf(false) }
    // Both flags are recomputed from the count on every composition, so they always follow
    // currentValue, even after the click handlers have written their own values.
    enablePlus.value = currentValue.value < maxValue
    enableMinus.value = currentValue.value > minValue
    // Each branch remembers its own colour state, so the tint switches when enablePlus flips
    // between compositions.
    val colorPlus: MutableState<Color> = if (enablePlus.value) {
        remember { mutableStateOf(annecyColors.brandPrimaryPure) }
    } else {
        remember { mutableStateOf(annecyColors.neutralDark02) }
    }
    // The tint follows enableMinus in the same way as colorPlus above.
    val colorMinus: MutableState<Color> = if (enableMinus.value) {
        remember { mutableStateOf(annecyColors.brandPrimaryPure) }
    } else {
        remember { mutableStateOf(annecyColors.neutralDark02) }
    }

    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // When switch is true the minus button is on the left and plus on the right; when false
        // the order is reversed.
        if (switch) {
            StepperButtonMinus(
                currentValue,
                enablePlus,
                enableMinus,
                colorMinus,
                minValue,
                maxValue,
                removeContentDescription,
                onValueChange
            )
            Spacer(Modifier.width(AnnecyDimens.spacingNano).semantics(mergeDescendants = false) { })
            StepperButtonPlus(
                currentValue,
                enablePlus,
                enableMinus,
                colorPlus,
                minValue,
                maxValue,
                addContentDescription,
                onValueChange
            )
        } else {
            StepperButtonPlus(
                currentValue,
                enablePlus,
                enableMinus,
                colorPlus,
                minValue,
                maxValue,
                addContentDescription,
                onValueChange
            )
            Spacer(Modifier.width(AnnecyDimens.spacingNano).semantics(mergeDescendants = false) { })
            StepperButtonMinus(
                currentValue,
                enablePlus,
                enableMinus,
                colorMinus,
                minValue,
                maxValue,
                removeContentDescription,
                onValueChange
            )
        }
    }
}

@Composable
private fun StepperButtonPlus(
    currentValue: MutableState<Int>,
    enabledPlus: MutableState<Boolean>,
    enabledMinus: MutableState<Boolean>,
    colorPlus: MutableState<Color>,
    minValue: Int,
    maxValue: Int,
    contentDescription: String,
    onValueChange: (Value: Int) -> Unit
) {

    // The state holders keep the same identity across compositions, so the click lambda is rebuilt
    // only when the bounds or onValueChange change.
    val onClickPlus: () -> Unit = remember(
            enabledPlus,
            minValue,
            maxValue,
            currentValue,
            enabledMinus,
            onValueChange
    ) {
        {
            // Worked example with minValue 0 and maxValue 3: from 1 the next value is 2, plus
            // stays enabled and the count becomes 2; from 2 the next value is 3, which fails `<
            // maxValue`, so plus is disabled and the count is set to maxValue.
            val minorValue = currentValue.value + 1
            enabledPlus.value = minValue + 1 <= minorValue && minorValue < maxValue
            enabledMinus.value = currentValue.value + 1 > minValue

            currentValue.value = when {
                enabledPlus.value -> currentValue.value + 1
                else -> maxValue
            }

            // This runs on every plus click and receives the count after clamping, so the caller
            // never sees a value above maxValue from this path.
            onValueChange(currentValue.value)
        }
    }
    StepperButton(
        onClick = onClickPlus,
        enabled = enabledPlus,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_sum_outline),
                contentDescription = contentDescription,
                modifier = Modifier.semantics(mergeDescendants = false) { },
                tint = colorPlus.value
            )
        }
    )
}

@Composable
private fun StepperButtonMinus(
    currentValue: MutableState<Int>,
    enabledPlus: MutableState<Boolean>,
    enabledMinus: MutableState<Boolean>,
    colorMinus: MutableState<Color>,
    minValue: Int,
    maxValue: Int,
    contentDescription: String,
    onValueChange: (Value: Int) -> Unit
) {

    val onClickMinus: () -> Unit = remember(
        enabledPlus,
        currentValue,
        maxValue,
        enabledMinus,
        minValue,
        onValueChange
    ) {
        {
            // Worked example with minValue 0 and maxValue 3: from 2 the next value is 1, which
            // passes `minValue + 1 <= 1`, so the count becomes 1; from 1 the next value is 0,
            // which fails, so minus is disabled and the count is set to minValue.
            enabledPlus.value = currentValue.value - 1 < maxValue
            val minorValue = currentValue.value - 1
            enabledMinus.value = minValue + 1 <= minorValue && minorValue <maxValue
            currentValue.value = when {
                enabledMinus.value -> currentValue.value - 1
                else -> minValue
            }
            // This runs on every minus click and receives the count after clamping, so the caller
            // never sees a value below minValue from this path.
            onValueChange(currentValue.value)
        }
    }




    StepperButton(
        onClick = onClickMinus,
        enabled = enabledMinus,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_subtraction_filled),
                contentDescription = contentDescription,
                modifier = Modifier.semantics(mergeDescendants = false) { },
                tint = colorMinus.value
            )
        }
    )
}

@Composable
private fun StepperButton(
    onClick: () -> Unit,
    enabled: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {

    // Enabled buttons get a brand-coloured ring with a transparent fill; disabled buttons get
    // neutralLight03 for both the ring and the fill, so they show as a solid disc.
    val color =
        if (enabled.value) annecyColors.brandPrimaryPure
        else annecyColors.neutralLight03
    val backgroundColor =
        if (enabled.value) annecyColors.transparent
        else annecyColors.neutralLight03

    // The clickable inside picks up its ripple from ButtonsRipple instead of the default theme.
    CompositionLocalProvider(
        LocalRippleTheme provides ButtonsRipple(),
    ) {
        // The outer box (spacingMD) is the touch area, and it is clipped to a circle so the ripple
        // is round; the inner box (spacingSM) is the visible ring.
        Box(
            modifier = Modifier
                .size(AnnecyDimens.spacingMD)
                .clip(CircleShape)
                .clickable(
                    enabled = enabled.value,
                    role = Role.Button,
                    onClick = onClick
                )
                .displayBounds()
                .semantics(mergeDescendants = false) { },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(AnnecyDimens.spacingSM)
                    .border(
                        BorderStroke(
                            width = AnnecyDimens.borderWidthThin,
                            color = color
                        ), shape = RoundedCornerShape(AnnecyDimens.borderRadiusPill)
                    )
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(AnnecyDimens.borderRadiusPill)
                    )
                    .semantics(mergeDescendants = false) { },
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
