/*
 * UI state for the benefits screen; the toggle defaults to true.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.state

data class BenefitsViewState(
    val isCardBenefitsToggle: Boolean = true,
)
