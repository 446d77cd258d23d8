/*
 * Lists every setting a button implementation must expose: type, enabled and visible flags,
 * colors, text metrics, ripple, elevation, border and paddings. The file-wide suppression allows
 * use of RippleTheme, which would otherwise fail compilation as an error-level deprecation.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_ds.attrs.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface ButtonAttrs {
    /**
     * Holds the three-value ButtonType, not the size-aware ButtonStyles enum, despite the property
     * name.
     */
    val buttonStyle: ButtonType
    val isEnable: Boolean
    val isVisible: Boolean
    val modifier: Modifier
    val fontFamily: FontFamily
    val fontWeight: FontWeight
    val textColor: Color
    val disabledTextColor: Color
    val disabledBackgroundColor: Color
    val primaryBackgroundColor: Color
    val secondaryBackgroundColor: Color
    /**
     * TextUnit values can be sp or em; the interface fixes neither, so implementations choose the
     * unit.
     */
    val lineHeight: TextUnit
    val textAlignment: TextAlign
    val fontSize: TextUnit
    val letterSpace: TextUnit
    val rippleTheme: RippleTheme
    val elevation: Dp
    val borderStroke: BorderStroke
    val borderRadius: Dp
    val buttonHeight: Dp
    /**
     * Text padding is given per side rather than as one combined value.
     */
    val textPaddingTop: Dp
    val textPaddingBottom: Dp
    val textPaddingStart: Dp
    val textPaddingEnd: Dp
}
