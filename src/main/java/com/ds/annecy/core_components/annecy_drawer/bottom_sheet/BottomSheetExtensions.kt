/*
 * Flips a bottom sheet between collapsed and expanded in a new coroutine, then reports the value
 * the sheet ended on.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
fun CoroutineScope.toggleBottomSheet(
    state: BottomSheetScaffoldState,
    currentValueListener: ((BottomSheetValue) -> Unit) = {},
) {
    launch {
        // Any value other than Collapsed counts as open and leads to a collapse.
        if (state.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
            state.bottomSheetState.expand()
        } else {
            state.bottomSheetState.collapse()
        }
        // Runs only after the suspending animation returns.
        currentValueListener(state.bottomSheetState.currentValue)
    }
}
