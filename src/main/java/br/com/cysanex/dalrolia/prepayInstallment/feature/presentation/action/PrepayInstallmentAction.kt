/*
 * Sealed set of actions for the prepay-installment presentation layer, so a when over them can be
 * exhaustive.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment

sealed interface PrepayInstallmentAction {
    object DefaultAction: PrepayInstallmentAction
    /**
     * Carries the selected installment as its payload.
     */
    data class OnInstallmentSelected(
        val installment: Installment
    ): PrepayInstallmentAction
}
