/*
 * Yields the Retry effect on every invoke through a zero-argument function, reading no state or
 * input.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect

internal object ProvideRetryEffect : Function0<QuantityOfInstallmentEffect> {
    override fun invoke(): QuantityOfInstallmentEffect {
        return QuantityOfInstallmentEffect.Retry
    }
}
