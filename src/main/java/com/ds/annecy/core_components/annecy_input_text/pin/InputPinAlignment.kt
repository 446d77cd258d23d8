/*
 * Horizontal placement options for the pin row: Start, End or Center.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

enum class InputPinAlignment {
    Start,
    End,
    Center,
}
