package com.ds.annecy.core_components.annecy_lists.accordion

/**
 * IconPosition
 *
 * An enum that defines for the accordion icon, whether the icon is on the left or the right position.
 */
enum class IconPosition {
    /**
     * LEFT
     * defines that the icon must be shown on the left side of the accordion item.
     */
    LEFT,

    /**
     * RIGHT
     * defines that the icon must be shown on the right side of the accordion item.
     */
    RIGHT
}
