/*
 * Holds immutable screen state for hiring card protection; every field has a default, so a
 * no-argument call gives a non-loading, empty starting state.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.CardProtection

data class HireInsuranceUiState(
    @JvmField val isLoading: Boolean = false,
    val isFinancialProtectionBottomSheet: Boolean = false,
    val taxes: String = "",
    val legalInformation: String? = null,
    val selectedProtection: CardProtection = CardProtection(),
    val listProtection: List<CardProtection> = emptyList()
)
