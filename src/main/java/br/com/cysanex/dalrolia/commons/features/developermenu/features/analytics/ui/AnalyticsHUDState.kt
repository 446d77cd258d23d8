package br.com.cysanex.dalrolia.commons.features.developermenu.features.analytics.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Position and size of the analytics HUD: swiped to the top (anchor 0) or the bottom (anchor 1)
 * of the screen, and its event list collapsed or expanded. Built by HudStateKt.rememberHudState.
 */
@OptIn(ExperimentalMaterialApi::class)
class AnalyticsHUDState(
    val swipeableState: SwipeableState<Int>,
    private val scope: CoroutineScope
) {
    var isExpanded by mutableStateOf(false)
        private set

    val isOnTopOfScreen: Boolean get() = swipeableState.currentValue == TOP

    val swipeOffset: Int get() = swipeableState.offset.value.roundToInt()

    fun onExpandHudClicked() {
        isExpanded = !isExpanded
    }

    fun onSwipeClicked() {
        scope.launch { swipeableState.animateTo(if (isOnTopOfScreen) BOTTOM else TOP) }
    }

    private companion object {
        const val TOP = 0
        const val BOTTOM = 1
    }
}
