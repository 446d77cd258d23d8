/*
 * Holds immutable screen state for choosing a payment method: the offered options, the current
 * choice, loading and error flags, and related domain data; with all defaults it means no options,
 * nothing selected and not loading.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PaymentOptionItem

/**
 * As a data class, a change is made with copy(), which keeps every other field; nothing here ties
 * selectedOption to an entry in options.
 */
data class PaymentMethodState(
    val options: List<PaymentOptionItem> = emptyList(),
    val selectedOption: PaymentOptionItem? = null,
    val installmentCategory: InstallmentCategory? = null,
    val isLoading: Boolean = false,
    val isPixEnable: Boolean = false,
    val anticipation: Anticipation? = null,
    val error: PrepayInstallmentError? = null
)
