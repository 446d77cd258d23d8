/*
 * Holds an immutable, Serializable state; updated states come from copy(), and defaults give an
 * empty, non-loading, invalid-description state.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.mvi

import java.io.Serializable

data class EvaluateAppViewState(
    val flow: String = "",
    @JvmField val score: Int = 0,
    val description: String = "",
    val showLoading: Boolean = false,
    val hasValidDescription: Boolean = false
): Serializable
