/*
 * Two-value enum choosing LEFT or RIGHT icon alignment, with no other data or behavior.
 */
package com.ds.annecy.core_components.annecy_info

enum class IconAlignment {
    LEFT,
    RIGHT

}
