/*
 * Holds Compose-observable loading state. display and hide flip the flag, and hide also zeroes
 * progress. LoadingScaffold composes its content only while nothing is loading.
 */
package com.ds.annecy.core_components.loading.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LoadingState(
    text: String = "Carregando..."
) {
    var isLoading by mutableStateOf(false)
        private set
    var text by mutableStateOf(text)
        private set
    var progress by mutableStateOf(0f)

    fun display() {
        isLoading = true
    }

    fun hide() {
        isLoading = false
        // Reset so the next display starts from zero progress.
        progress = 0f
    }

    fun handleLoading(loading: Boolean) {
        if (loading) display() else hide()
    }

    fun setTextMessage(message: String) {
        this.text = message
    }

    @Composable
    fun LoadingScaffold(content: @Composable () -> Unit) {
        if (!isLoading) content()
    }
}
