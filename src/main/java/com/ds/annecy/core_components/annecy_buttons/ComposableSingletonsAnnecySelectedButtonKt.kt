/*
 * Holds a composable that shows one AnnecySelectedButton with a fixed headline. Its selected flag
 * lives in remembered local state.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAnnecySelectedButtonKt {
    /**
     * The click callback ignores its first two arguments and stores the new flag in state, which
     * recomposes the button.
     */
    internal var lambda1: @Composable () -> Unit = {
        var state by remember { mutableStateOf(false) }

        AnnecySelectedButton(
            modifier = Modifier,
            headline = "00",
            isSelected = state,
            onClick = { _, _, isSelected -> state = isSelected },
        )
    }
}
