package br.com.cysanex.dalrolia.commons.components

/**
 * Whether the soft keyboard is shown.
 */
enum class Keyboard {
    Opened,
    Closed,
}
