/*
 * Supported pin lengths; size is the field count that the pin helpers compare against.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

enum class PinSize(val size: Int) {
    FOUR(4),
    SIX(6),
}
