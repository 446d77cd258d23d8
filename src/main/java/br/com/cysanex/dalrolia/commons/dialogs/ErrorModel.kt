/*
 * Immutable value holding three texts of an error.
 */
package br.com.cysanex.dalrolia.commons.dialogs

/**
 * JvmField exposes public fields to Java instead of getters.
 */
data class ErrorModel(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val buttonTitle: String
)
