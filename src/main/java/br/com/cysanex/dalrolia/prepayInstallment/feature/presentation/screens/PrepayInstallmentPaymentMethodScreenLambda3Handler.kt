/*
 * Defines a singleton function object that takes any PaymentMethodAction and ignores it, so
 * invoking it has no effect.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PaymentMethodAction

internal object PrepayInstallmentPaymentMethodScreenLambda3Handler : Function1<PaymentMethodAction, Unit> {
    override fun invoke(it: PaymentMethodAction) {
    }
}
