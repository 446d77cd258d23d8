/*
 * Pairs a key string with a value string, compared by value as a data class.
 */
package com.ds.annecy.core_components.annecy_buttons.keyboard

data class EncryptedDigit(
    val key: String = "",
    val value: String = "",
)
