/*
 * Turns SliderImpl into a branded slider that keeps no value state: the caller holds
 * sliderPosition and gets each new value through onPositionChange. It builds the thumb and track
 * lambdas here and passes them in, and the thumb and SliderImpl share one interaction source. The
 * default interaction source is remembered outside key(steps), so it survives the rebuild that a
 * new step count triggers.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_controls.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.ds.annecy.core_components.ripples.BrandRippleTheme
import com.ds.annecy.core_components.utils.displayBounds

@Composable
fun AnnecySlider(
    modifier: Modifier,
    sliderPosition: Float,
    onPositionChange: (Float) -> Unit,
    steps: Int = 0,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    customStateDescription: String? = null
) {
    // Recreate the slider's composition when the number of steps changes
    key(steps) {

        // BrandRippleTheme is provided only around the thumb, so its ripple does not reach the
        // track.
        val thumb: @Composable (SliderPositions) -> Unit = {
            CompositionLocalProvider(LocalRippleTheme provides BrandRippleTheme()) {
                Thumb(
                    interactionSource = interactionSource,
                    enabled = isEnabled
                )
            }
        }

        val track:  @Composable (SliderPositions) -> Unit = {
            Track(
                sliderPositions = it,
                modifier = Modifier,
                isEnabled
            )
        }

        // onValueChangeFinished is a no-op, so the caller hears about changes only through
        // onPositionChange.
        SliderImpl(
            modifier = modifier.displayBounds()
                .semantics {
                    // When customStateDescription is null, no stateDescription is set here.
                    if (customStateDescription != null) stateDescription = customStateDescription
                },
            enabled = isEnabled,
            interactionSource = interactionSource,
            onValueChange = onPositionChange,
            onValueChangeFinished = {},
            steps = steps,
            value = sliderPosition,
            valueRange = range,
            thumb = thumb,
            track = track
        )
    }

}
