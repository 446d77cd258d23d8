/*
 * Tracks whether a toast should show, held as Compose state so readers recompose when it changes.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ToastState {
    /**
     * Starts false; only open, close and handleState can change it.
     */
    var update by mutableStateOf(false)
        private set

    fun handleState(update: Boolean) {
        this.update = update
    }

    fun open() {
        update = true
    }

    fun close() {
        update = false
    }
}
