package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/* Clears the loading flag after 12 seconds. */

internal suspend fun resetLoadingAfterDelay(loading: MutableState<Boolean>) {
    // If the calling coroutine is cancelled during the wait, the flag keeps its value.
    delay(12000L)
    loading.value = false
}
