/*
 * Immutable screen state holding a single error flag that defaults to false.
 */
package br.com.cysanex.dalrolia.commons.features.password.mvi

data class CreatePasswordSuccessViewState(val hasError: Boolean = false)
