/*
 * Gathers constant tag strings, each starting with "annecy-" and written in lowercase kebab case.
 * As const vals, they are fixed at compile time and work anywhere a String is expected.
 */
package com.ds.annecy.core_components.utils

object AnnecyTags {

    const val HEADER_FLOW = "annecy-header-flow"
    const val BOTTOM_BAR = "annecy-bottom-bar"

    /**
     * BUTTON_ICON, BUTTON_NOTIFICATION and BUTTON_GROUP each add a suffix to the BUTTON value.
     */
    const val ACCORDION = "annecy-accordion"
    const val BUTTON = "annecy-button"
    const val BUTTON_ICON = "annecy-button-icon"
    const val BUTTON_NOTIFICATION = "annecy-button-notification"
    const val BUTTON_GROUP = "annecy-button-group"
    const val CARD_BASE = "annecy-card-base"
    const val CHECKBOX = "annecy-check-box"
    const val DROP_DOWN = "annecy-drop-down"
    const val INPUT_TEXT = "annecy-input-text"
    const val INPUT_TEXT_AREA = "annecy-input-text-area"
    const val INPUT_PIN = "annecy-input-pin"
    const val LINK = "annecy-link"
    const val AVATAR = "annecy-avatar"
    const val BOTTOM_SHEET = "annecy-bottom-sheet"
}
