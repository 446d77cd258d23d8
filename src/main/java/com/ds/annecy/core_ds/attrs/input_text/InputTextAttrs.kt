/*
 * Declares, as read-only properties, the modifier, visibility, typography, colour and padding
 * values an implementation supplies for a text input. The interface has no logic, so each
 * implementing class chooses every value.
 */
package com.ds.annecy.core_ds.attrs.input_text

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface InputTextAttrs {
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
    val placeholderColor: Color
    val focusedLabelColor: Color
    val disabledIndicatorColor: Color
    /**
     * There are four text paddings, one per side, each in Dp.
     */
    val textPaddingStart: Dp
    val textPaddingEnd: Dp
    val textPaddingTop: Dp
    val textPaddingBottom: Dp
    /**
     * Picks one of the five InputTextStyles variants. Nothing here ties any other property to that
     * choice.
     */
    val inputTextStyles: InputTextStyles
    /**
     * From here down, each property carries the error prefix: colours for indicator, label,
     * cursor, both icons and message text, then four message paddings.
     */
    val errorIndicatorColor: Color
    val errorLabelColor: Color
    val errorCursorColor: Color
    val errorTrailingIconColor: Color
    val errorLeadingIconColor: Color
    val errorMessageTextColor: Color
    val errorMessagePaddingStart: Dp
    val errorMessagePaddingEnd: Dp
    val errorMessagePaddingTop: Dp
    val errorMessagePaddingBottom: Dp
}
