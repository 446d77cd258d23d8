/*
 * Read-only payment selection screen state; the payment option list starts empty until filled.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOptionItemModel

data class PaymentSelectionUiState(
    val paymentOptions: List<PaymentOptionItemModel> = listOf()
)
