/*
 * Holds observable open or closed state for a bottom sheet. Both methods set all three fields
 * together, so composables reading them recompose with a matching status bar color.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ds.annecy.core_components.utils.annecyColors

class AnnecySheetState {

    /**
     * Written alongside isExpanded with the same value by both methods, so the two never differ.
     */
    var update by mutableStateOf(false)
        private set

    var isExpanded by mutableStateOf(false)
        private set

    /**
     * Starts with the collapsed color, and expand switches it to the overlay color.
     */
    var statusBarColor by mutableStateOf(annecyColors.neutralLight01)
        private set

    fun expand() {
        update = true
        isExpanded = true
        statusBarColor = annecyColors.overlay
    }

    fun collapse() {
        update = false
        isExpanded = false
        statusBarColor = annecyColors.neutralLight01
    }
}

/**
 * A sheet state kept across recompositions; every sheet starts collapsed.
 */
@Composable
fun rememberSheetState(): AnnecySheetState = remember { AnnecySheetState() }
