/*
 * Holds overlay visibility in Compose snapshot state, starting hidden, so any composable reading
 * isVisible recomposes when display, hide or handleVisibility changes it.
 */
package com.ds.annecy.core_components.annecy_drawer.container

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class OverlayState {

    private val isVisibleState: MutableState<Boolean> = mutableStateOf(false)

    val isVisible
        get() = isVisibleState.value

    private fun setVisible(isVisible: Boolean) {
        isVisibleState.value = isVisible
    }

    fun display() {
        setVisible(true)
    }

    fun hide() {
        setVisible(false)
    }

    /**
     * Maps a boolean onto display or hide.
     */
    fun handleVisibility(shouldDisplayOverlay: Boolean) {
        if (shouldDisplayOverlay) display() else hide()
    }
}
