package com.ds.annecy.core_components.annecy_input_text.constants

/**
 * Keyboard kinds an Annecy input offers; AnnecyInputText maps each one to a Compose KeyboardType,
 * and the two password kinds also hide the typed characters.
 */
enum class AnnecyKeyboardType {
    Text,
    Ascii,
    Number,
    Phone,
    Email,
    Uri,
    TextPassword,
    NumberPassword,
}
