/*
 * Describes a checkbox's appearance: visibility, modifier, indicator, label, cursor and background
 * colors, plus text font, metrics, alignment and per-side paddings. Unlike ButtonAttrs, it
 * declares disabled colors but no enabled flag, so the interface itself cannot say which color set
 * applies.
 */
package com.ds.annecy.core_ds.attrs.checkbox

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface CheckBoxAttrs {
    val isVisible: Boolean
    val modifier: Modifier
    val unfocusedIndicatorColor: Color
    val disabledIndicatorColor: Color
    val focusedIndicatorColor: Color
    val focusedLabelColor: Color
    val cursorColor: Color
    val backgroundColor: Color
    val disabledTextColor: Color
    val textColor: Color
    val fontFamily: FontFamily
    val fontWeight: FontWeight
    val lineHeight: TextUnit
    val textAlignment: TextAlign
    val fontSize: TextUnit
    val letterSpace: TextUnit
    val textPaddingTop: Dp
    val textPaddingBottom: Dp
    val textPaddingStart: Dp
    val textPaddingEnd: Dp
}
