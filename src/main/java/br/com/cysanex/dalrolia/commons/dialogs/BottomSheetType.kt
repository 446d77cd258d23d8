package br.com.cysanex.dalrolia.commons.dialogs

/**
 * Which bottom sheet a screen state asks for; NONE means no sheet is open.
 */
enum class BottomSheetType {
    NONE
}
