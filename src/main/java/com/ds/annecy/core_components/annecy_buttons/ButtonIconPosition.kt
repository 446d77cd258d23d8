/*
 * Two values, LEFT and RIGHT, for where a button icon sits.
 */
package com.ds.annecy.core_components.annecy_buttons

enum class ButtonIconPosition {
    LEFT,
    RIGHT
}
