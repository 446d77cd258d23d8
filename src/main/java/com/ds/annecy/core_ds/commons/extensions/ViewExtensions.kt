/*
 * Extension helpers for Compose and Android views: hiding content through alpha, measuring the
 * window and bucketing its width into size classes, clicks without ripple, haptic pulses, toasts,
 * delayed main-thread actions and accessibility announcements. rememberWindowSizeClass chains
 * rememberWindowSize, converts its pixel size to dp with the current density, and passes that to
 * getWindowSizeClass. The coroutine helpers launch in the caller's scope and switch to
 * Dispatchers.Main for each UI callback.
 */
package com.ds.annecy.core_ds.commons.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only alpha changes, so a hidden element still takes its layout space and is still measured.
 */
fun Modifier.visibility(visible: Boolean) = alpha(if (visible) 1f else 0f)

@Composable
fun rememberWindowSize(activity: Activity): Size {
    val configuration = LocalConfiguration.current
    // Keying on the configuration recomputes the metrics after changes such as rotation, and
    // reuses them otherwise.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    }
    // Window bounds are in pixels, so the returned size is in pixels, not dp.
    val windowBounds = windowMetrics.bounds.toComposeRect()
    return windowBounds.size
}

@Composable
fun rememberWindowSizeClass(activity: Activity): WindowSize {
    val windowSize = rememberWindowSize(activity)
    val density = LocalDensity.current
    return getWindowSizeClass(with(density) { windowSize.toDpSize() })
}

/**
 * Only width decides the class. For example, 599dp gives Compact, 700dp gives Medium, and exactly
 * 840dp gives Expanded.
 */
fun getWindowSizeClass(size: DpSize): WindowSize {
    val width = size.width
    if (width < 0.dp) {
        throw IllegalArgumentException("Dp value cannot be negative")
    }
    return when {
        width < 600.dp -> WindowSize.Compact
        width < 840.dp -> WindowSize.Medium
        else -> WindowSize.Expanded
    }
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    composed {
        // A remembered interaction source with a null indication keeps click handling but shows no
        // ripple.
        this.clickable(
            interactionSource = remember(::MutableInteractionSource),
            indication = null,
            onClick = onClick
        )
    }
}

/**
 * Plays `times` pulses of `time` ms each, one 25 ms pulse by default. If the Vibrator service is
 * null, nothing happens. On API 26 and above it uses a one-shot effect at default amplitude.
 */
fun Context.appCompatViber(time: Long = 25, times: Int = 1) {
    CoroutineScope(Dispatchers.IO).launch {
        val vibrator = ContextCompat.getSystemService(this@appCompatViber, Vibrator::class.java)
        repeat(times) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                withContext(Dispatchers.Main) {
                    vibrator?.vibrate(
                        VibrationEffect.createOneShot(
                            time,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    vibrator?.vibrate(time)
                }
            }
            // Pulse starts are spaced 100 ms apart, so with the default 25 ms pulse the gap
            // between pulses is about 75 ms.
            delay(100)
        }
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The action runs on the main thread after `time` ms. Cancelling the scope first skips it.
 */
fun CoroutineScope.uiActionWithDelay(time: Long = 100, action: () -> Unit) {
    val job = launch {
        delay(time)
        withContext(Dispatchers.Main) {
            action()
        }
    }
    if (job.isCompleted) job.cancel()
}

/**
 * firstAction runs on the main thread as soon as the coroutine starts, and lastAction follows
 * `time` ms later (100 ms by default).
 */
fun CoroutineScope.uiActionsWithDelay(time: Long = 100,firstAction: () -> Unit, lastAction: () -> Unit) {
    val job = launch {
        withContext(Dispatchers.Main) {
            firstAction()
        }
        delay(time)
        withContext(Dispatchers.Main) {
            lastAction()
        }
    }
    if (job.isCompleted) job.cancel()
}

fun View.messageForAccessibility(message: String) {
    announceForAccessibility(message)
}
