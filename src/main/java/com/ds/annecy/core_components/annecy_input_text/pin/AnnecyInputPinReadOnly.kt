/*
 * Shows a read-only four-box PIN display with an optional info or error message underneath. Each
 * box displays one masked character of the input. AnnecyInputPinReadOnly splits the input with
 * getDigit and draws each box with DigitStatic. All four boxes are shifted by one shared
 * Animatable, so they shake together. When isError becomes true, a LaunchedEffect calls
 * vibrateFeedback and runs the shake. Accessibility text is set on the row of boxes, and each box
 * clears its own semantics, so a screen reader hears one summary instead of four separate fields.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_input_text.mask.InputPinPasswordVisualTransformation
import com.ds.annecy.core_components.annecy_input_text.utils.getBackgroundColor
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.utils.Shake
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Vibration length in milliseconds, used by all three branches of vibrateFeedback.
 */
const val VIBRATE_FEEDBACK_DURATION = 300L
/**
 * Start value of the shake Animatable, read as a dp offset, so the boxes begin unshifted.
 */
const val INITIAL_VALUE = 0f


/**
 * Fixed height of every digit box, applied in DigitStatic.
 */
internal val PinHeight = 48.dp

/**
 * isError defaults to true, so a caller that leaves it out gets error colors, the vibration and
 * the shake on first composition.
 */
@Composable
fun AnnecyInputPinReadOnly(
    modifier: Modifier,
    input: String,
    isError: Boolean = true,
    isEnabled: Boolean = true,
    infoMessage: String? = null,
) {
    // The message row gets an assertive live region only in the error state, so an error is
    // announced at once. The "Erro." description is set only when infoMessage is not null.
    val infoSemantic = if (isError) {
        Modifier.semantics(mergeDescendants = false) {
            liveRegion = LiveRegionMode.Assertive
            infoMessage?.let {
                contentDescription = "Erro. $it"
            }
        }
    } else {
        Modifier
    }
    val colorStatus = if (isError) {
        AnnecyDesignSystem.theme.colors.feedbackDanger03
    } else {
        AnnecyDesignSystem.theme.colors.neutralDark02
    }
    // remember keeps one Animatable across recompositions. Its value is used as the x offset of
    // all four boxes, which is why they move as one.
    val animateError = remember { Animatable(INITIAL_VALUE) }

    val context = LocalContext.current

    // Keyed on isError, so the effect restarts only when the flag changes. A recomposition with
    // the same isError does not vibrate or shake again, and a change to false does nothing.
    LaunchedEffect(isError) {
        if (isError) {
            vibrateFeedback(context)
            // animateTo suspends until the Shake spec reaches AnnecyDimens.noneDp.value. If
            // isError changes mid-animation, this coroutine is cancelled and the offset stays
            // where it stopped.
            animateError.animateTo(AnnecyDimens.noneDp.value, Shake)
        }
    }

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().displayBounds(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // The live region is set only once characters exist, so each new digit is
                        // announced but the empty box row is not.
                        if (input.isNotEmpty()) {
                            liveRegion = LiveRegionMode.Assertive
                        }

                        // Example: input "12", isError true, infoMessage "X" gives "Senha oculta,
                        // 2 de 4 caracteres digitados. Erro, X". The "de 4" is fixed text matching
                        // the four boxes. With empty input and a null message, orEmpty leaves the
                        // description ending in ", ".
                        contentDescription = when {
                            input.isEmpty() -> "Caixa de senha segura, ${infoMessage.orEmpty()}"
                            isError && !infoMessage.isNullOrEmpty() -> "Senha oculta, ${input.length} de 4 caracteres digitados. Erro, $infoMessage"
                            else -> "Senha oculta, ${input.length} de 4 caracteres digitados"
                        }
                    },
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // Each box clears its own semantics so only the row's merged description is read.
                // The 1-based index only feeds the test tag.
                DigitStatic(
                    text = getDigit(input, 0),
                    modifier = Modifier
                        .weight(1f)
                        .offset(x = animateError.value.dp)
                        .clearAndSetSemantics {},
                    isError = isError,
                    isEnabled = isEnabled,
                    index = 1,
                )

                DigitStatic(
                    text = getDigit(input, 1),
                    modifier = Modifier
                        .weight(1f)
                        .offset(x = animateError.value.dp)
                        .clearAndSetSemantics {},
                    isError = isError,
                    isEnabled = isEnabled,
                    index = 2,
                )

                DigitStatic(
                    text = getDigit(input, 2),
                    modifier = Modifier
                        .weight(1f)
                        .offset(x = animateError.value.dp)
                        .clearAndSetSemantics {},
                    isError = isError,
                    isEnabled = isEnabled,
                    index = 3,
                )

                DigitStatic(
                    text = getDigit(input, 3),
                    modifier = Modifier
                        .weight(1f)
                        .offset(x = animateError.value.dp)
                        .clearAndSetSemantics {},
                    isError = isError,
                    isEnabled = isEnabled,
                    index = 4,
                )
            }

            // The icon and message row appear whenever infoMessage is non-null, even if it is
            // empty.
            if (infoMessage != null) {
                Row(
                    modifier = Modifier
                        .then(infoSemantic)
                        .padding(
                            start = SpacingLineXXXS,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = getIcon(isError)),
                        tint = colorStatus,
                        contentDescription = null,
                        modifier = (Modifier
                                .padding(
                                    top = AnnecyDimens.spacingNano,
                                ).size(16.dp)).displayBounds(),
                    )

                    Text(
                        text = infoMessage,
                        modifier = (Modifier
                                .clearAndSetSemantics {
                                    // The test tag is the message text itself, and the text style
                                    // is exposed through setTextStyleId on the same semantics
                                    // node.
                                    testTag = infoMessage
                                    setTextStyleId(AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left))
                                }.padding(
                                    start = AnnecyDimens.spacingQuarck,
                                    top = AnnecyDimens.spacingNano,
                                    end = AnnecyDimens.spacingQuarck,
                                )).displayBounds(),
                        style = AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left),
                        color = colorStatus,
                    )
                }
            }
        }
    }
}

/**
 * Returns the character at index when the input is long enough, otherwise an empty string. For
 * example, "12" with index 2 fails length > 2 and gives "". Any index outside 0..3 gives "", and
 * characters after the fourth are never shown.
 */
private fun getDigit(
    text: String,
    index: Int,
): String {
    // Each branch guards its own length before text[index], so a short input never throws an
    // out-of-range error.
    return when (index) {
        0 -> if (text.isNotEmpty()) text[index].toString() else ""
        1 -> if (text.length > 1) text[index].toString() else ""
        2 -> if (text.length > 2) text[index].toString() else ""
        3 -> if (text.length > 3) text[index].toString() else ""
        else -> ""
    }
}

/**
 * A read-only, single-line BasicTextField whose onValueChange ignores edits, so it always shows
 * exactly the text passed in. InputPinPasswordVisualTransformation is applied both to the field
 * and to its decoration box.
 */
@Composable
private fun DigitStatic(
    text: String,
    isError: Boolean,
    isEnabled: Boolean,
    index: Int,
    modifier: Modifier,
) {
    val fontSizeXXS: TextUnit = AnnecyDimens.fontSizeXXS
    val borderRadiusLG: Dp = AnnecyDimens.borderRadiusLG
    val lineHeightDefault: TextUnit = AnnecyDimens.lineHeightDefault

    // Extra clearAndSetSemantics on top of the caller's, so the field's text is never exposed even
    // if a caller passes a plain modifier.
    val modifierText = Modifier.clearAndSetSemantics { }

    // One interaction source is shared by the field and its decoration box, so both see the same
    // focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    val captionStyle =
        AnnecyDesignSystem.theme.caption100.copy(
            color = if (isError) AnnecyDesignSystem.theme.colors.feedbackDanger03 else AnnecyDesignSystem.theme.colors.neutralDark03,
            fontSize = fontSizeXXS,
            textAlign = TextAlign.Center,
            lineHeight = lineHeightDefault,
        )

    // Fill and border colors are derived from the same enabled and error pair, so the background
    // and border always change state together.
    val backgroundColor = getBackgroundColor(isEnabled, isError)
    val borderColor = getBorderColor(isEnabled, isError)

    BasicTextField(
        value = text,
        enabled = isEnabled,
        readOnly = true,
        textStyle = captionStyle,
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
        singleLine = true,
        onValueChange = {},
        visualTransformation = InputPinPasswordVisualTransformation(),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(getTextFieldColors().cursorColor(isError).value),
        modifier =
            (modifier
                    .then(modifierText)
                    .height(PinHeight)
                    .padding(horizontal = AnnecyDimens.spacingQuarck)).displayBounds().background(color = backgroundColor, shape = RoundedCornerShape(borderRadiusLG))
                .semantics(mergeDescendants = false) {
                    // The test tag uses the 1-based index, giving INPUT_TAG_1 through INPUT_TAG_4.
                    // setBorderRadiusId records the corner radius used for the background shape.
                    testTag = "INPUT_TAG_$index"
                    setBorderRadiusId(borderRadiusLG)
                },
        decorationBox = { innerTextField ->
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    (Modifier.border(
                            BorderStroke(
                                width = AnnecyDimens.borderWidthHairline,
                                color = borderColor,
                            ),
                            shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG),
                        )).displayBounds(),
            ) {
                // contentPadding of noneDp keeps the masked character centered in the bordered row
                // instead of the default text field insets.
                TextFieldDefaults.TextFieldDecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    visualTransformation = InputPinPasswordVisualTransformation(),
                    interactionSource = interactionSource,
                    singleLine = true,
                    enabled = true,
                    colors = getTextFieldColors(),
                    isError = isError,
                    contentPadding = PaddingValues(AnnecyDimens.noneDp),
                )
            }
        },
    )
}

/**
 * Vibrates once for VIBRATE_FEEDBACK_DURATION at default amplitude, using the API that matches the
 * device's SDK level.
 */
fun vibrateFeedback(context: Context) {
    // On API 31 and above, VibratorManager plays the one-shot effect on all device vibrators in
    // parallel through a CombinedVibration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.vibrate(
            CombinedVibration.createParallel(
                VibrationEffect.createOneShot(
                    VIBRATE_FEEDBACK_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE,
                ),
            ),
        )
    } else {
        // Below API 31, the single Vibrator service is used. The cast assumes the service exists
        // and throws if it returns null.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26. Older devices fall back to the duration-only vibrate
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATE_FEEDBACK_DURATION,
                    VibrationEffect.DEFAULT_AMPLITUDE,
                ),
            )
        } else {
            vibrator.vibrate(VIBRATE_FEEDBACK_DURATION)
        }
    }
}
