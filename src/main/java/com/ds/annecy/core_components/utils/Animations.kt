/*
 * Shared Compose animation values: horizontal enter and exit slides, 300 ms fades, two IntOffset
 * specs, a shake keyframe curve, and a composable that reveals content by sliding, expanding and
 * fading vertically.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Starts one full width to the right and slides into place over 300 ms.
 */
val EnterTransition =
    slideInHorizontally(
        animationSpec = tween(durationMillis = 300, easing = EaseInOutCubic),
        initialOffsetX = { fullWidth -> fullWidth },
    )

/**
 * Slides a fixed 300 px left rather than the full width, fading to transparent over the same 300
 * ms.
 */
val ExitTransition =
    slideOutHorizontally(
        animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing),
        targetOffsetX = { -300 },
    ) + fadeOut(animationSpec = tween(durationMillis = 300), targetAlpha = 0f)

val FadeIn =
    fadeIn(
        animationSpec = tween(durationMillis = 300),
        initialAlpha = 0f,
    )

val FadeOut =
    fadeOut(
        animationSpec = tween(durationMillis = 300),
        targetAlpha = 0f,
    )

val springSpec =
    spring<IntOffset>(dampingRatio = 0.5f)

/**
 * The control point y values 0.93 and 1.27 let the 2000 ms curve overshoot its target before
 * settling.
 */
val tweenSpec =
    tween<IntOffset>(durationMillis = 2000, easing = CubicBezierEasing(0.08f, 0.93f, 0.68f, 1.27f))

/**
 * Offsets alternate sign and shrink (20, 10, 5) within 280 ms, ending at 0 so the element comes
 * back to rest.
 */
val Shake: KeyframesSpec<Float> =
    keyframes {
        0f at 0
        20f at 80
        -20f at 120
        10f at 160
        -10f at 200
        5f at 240
        0f at 280
    }

@Composable
fun animationSlideVertically(
    visible: Boolean,
    density: Density = LocalDensity.current,
    content: @Composable () -> Unit,
) {
    // Enter starts 40 dp below whatever the full height is and fades in from 0.3 opacity; exit
    // uses the default slide and shrink and fades to 0.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = remember(density) {
                { _: Int -> with(density) { 40.dp.roundToPx() } }
            },
        ) + expandVertically(
            expandFrom = Alignment.Top,
        ) + fadeIn(initialAlpha = 0.3f),
        exit =
            slideOutVertically() + shrinkVertically() + fadeOut(targetAlpha = 0f),
    ) {
        content()
    }
}
