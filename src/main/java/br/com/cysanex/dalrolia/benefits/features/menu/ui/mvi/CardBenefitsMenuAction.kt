/*
 * Closed set of inputs for the card benefits menu; only Init allows a null benefit type.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi

sealed class CardBenefitsMenuAction {
    data class Init(val benefitType: Int?) : CardBenefitsMenuAction()
    data class OnMenuClicked(val id: Int, val buttonTitle: String, val sectionTitle: String) : CardBenefitsMenuAction()
    data class OnReloadMenu(val benefitType: Int) : CardBenefitsMenuAction()
}
