/*
 * Names the slider's two parts, thumb and track, as enum constants.
 */
package com.ds.annecy.core_components.annecy_controls.slider

enum class SliderComponents {
    THUMB,
    TRACK
}
