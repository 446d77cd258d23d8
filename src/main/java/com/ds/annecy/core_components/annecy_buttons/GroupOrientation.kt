/*
 * Two orientations, Vertical and Horizontal, for laying out a group.
 */
package com.ds.annecy.core_components.annecy_buttons

enum class GroupOrientation {
    Vertical,
    Horizontal
}
