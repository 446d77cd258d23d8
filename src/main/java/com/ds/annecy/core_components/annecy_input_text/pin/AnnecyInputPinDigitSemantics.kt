/*
 * Builds a Modifier that records a pin digit's styling as semantics properties: background and
 * border colors, focused and resting border widths, text style, max width and margin. The values
 * are exposed through the semantics tree.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderColorInFocusId
import com.ds.annecy.core_components.utils.setBorderStrokeId
import com.ds.annecy.core_components.utils.setBorderStrokeInFocus
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.setMaxWidthId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Only semantics are added, so none of these values change how the field is laid out or drawn.
 */
internal fun annecyInputPinDigitSemantics(
    backgroundColor: Color,
    borderColor: Color,
    borderFocusActive: Color,
    textStyle: TextStyle,
) = Modifier.semantics {
    setColorId(backgroundColor)
    setBorderColorId(borderColor)
    setBorderColorInFocusId(borderFocusActive)
    // The focused border is recorded as the thin width and the resting border as the hairline
    // width.
    setBorderStrokeInFocus(AnnecyDimens.borderWidthThin)
    setBorderStrokeId(AnnecyDimens.borderWidthHairline)
    setTextStyleId(textStyle)
    setMaxWidthId(PinHeight)
    setMarginId(SpacingLineNano)
}
