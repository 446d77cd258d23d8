/*
 * Draws a thick rectangular border whose colour follows focus, kept in remembered state that
 * starts transparent.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.border
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Modifier for the border when the component is in focus.
 */
fun Modifier.borderFocus(): Modifier =
    composed {
        // The state survives recomposition. Writing to it from the focus callback recomposes, so
        // the border reads the new colour.
        val color = remember {
            mutableStateOf(
                annecyColors.transparent
            )
        }
        Modifier.onFocusChanged { color.value = AnnecyBorderColor(it.isFocused) }
            .border(
                width = AnnecyDimens.borderWidthThick,
                color = color.value,
                shape = RectangleShape
            )
    }
