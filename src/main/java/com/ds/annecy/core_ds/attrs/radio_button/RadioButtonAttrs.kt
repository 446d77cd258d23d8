/*
 * Declares the read-only modifier, visibility, typography, colour and padding values an
 * implementation supplies for a radio button. It matches InputTextAttrs minus placeholderColor,
 * inputTextStyles and every error property, and has no logic of its own.
 */
package com.ds.annecy.core_ds.attrs.radio_button

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface RadioButtonAttrs {
    val modifier: Modifier
    val isVisible: Boolean
    val textColor: Color
    val disabledTextColor: Color
    val fontFamily: FontFamily
    val backgroundColor: Color
    val fontSize: TextUnit
    val letterSpace: TextUnit
    val lineHeight: TextUnit
    val fontWeight: FontWeight
    val textAlignment: TextAlign
    val focusedIndicatorColor: Color
    val unfocusedIndicatorColor: Color
    val cursorColor: Color
    val focusedLabelColor: Color
    val disabledIndicatorColor: Color
    val textPaddingStart: Dp
    val textPaddingEnd: Dp
    val textPaddingTop: Dp
    val textPaddingBottom: Dp
}
