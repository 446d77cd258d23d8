/*
 * Closed set of menu outcomes; OpenDetails keeps only an id, not the titles.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi

sealed class CardBenefitsMenuResult {
    data class OpenDetails(val id: Int) : CardBenefitsMenuResult()
}
