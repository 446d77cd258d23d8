/*
 * Carries a loading flag and an optional error as immutable state.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * Defaults mean not loading with no error; copy() derives updated states.
 */
data class ContractedUiState(
    val isLoading: Boolean = false,
    val error: ErrorParcele? = null
)
