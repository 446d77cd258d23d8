/*
 * Immutable state record for the insurance showcase screen, holding flags, product selections and
 * card and client text that a view can render from.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

/**
 * Every field has a default, so the no-argument constructor gives an initial empty state, and
 * copy() can change only the fields that differ.
 */
data class InsuranceViewState(
    val fromHome : Boolean = false,
    val isLoading : Boolean = false,
    val hasError : Boolean = false,
    val goToShowCase : Boolean = false,
    val contractedInsurance : Products? = null,
    val productToHire : Product? = null,
    val productUnlock : Product? = null,
    val cardNumber: String = String(),
    val clientName: String = String(),
)
