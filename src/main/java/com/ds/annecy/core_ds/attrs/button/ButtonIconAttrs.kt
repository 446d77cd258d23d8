/*
 * Settings for an icon button: ripple radius, minimum clickable size, inset padding and a ripple
 * theme. It uses the same deprecation suppression.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_ds.attrs.button

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface ButtonIconAttrs {
    val enabled: Boolean
    val rippleRadius: Dp
    val sizeMinClickable: Dp
    val paddingInset: Dp
    val rippleTheme: RippleTheme
    /**
     * Maps a Boolean to the icon color, so one implementation covers both values of that flag.
     */
    val colorIcon: (Boolean) -> Color
}
