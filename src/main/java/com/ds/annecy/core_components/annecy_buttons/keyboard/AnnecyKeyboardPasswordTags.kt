/*
 * Holds constant test-tag strings for the password keyboard's container, text, clear button and
 * icon, each equal to its own name.
 */
package com.ds.annecy.core_components.annecy_buttons.keyboard

object AnnecyKeyboardPasswordTags {

    const val KEYBOARD_CONTAINER_TAG: String = "KEYBOARD_CONTAINER_TAG"

    const val KEYBOARD_TEXT_TAG: String = "KEYBOARD_TEXT_TAG"

    const val KEYBOARD_CLEAR_BUTTON_TAG: String = "KEYBOARD_CLEAR_BUTTON_TAG"

    const val KEYBOARD_ICON_TAG: String = "KEYBOARD_ICON_TAG"

}
