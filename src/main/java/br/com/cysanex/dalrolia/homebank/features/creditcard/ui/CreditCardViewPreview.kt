/*
 * Renders the credit card content with hard-coded sample values so it can be shown without live
 * data.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
fun CreditCardViewPreview() {
    // Both loading flags are true and the notification carries a call-center action, so this
    // sample covers the loading and blocked-card cases.
    val state = CreditCardViewState(
        isClosed = true,
        totalLimit = "R$ 4.000,00",
        availableLimit = "R$ 1.000,00",
        isLoading = true,
        date = "30/08",
        hasCredit = true,
        cardFlag = "mastercard",
        notification = Notification(
            title = "Seu cartão está bloqueado.",
            description = "Seu cartão está bloqueado.",
            action = Notification.BlockedProductAction.CALL_CENTER,
        ),
        isShowCardStatus = false,
        isLoadingSecurePhone = true,
    )

    // The UI effect flow is off and retry is a no-op, so the sample does nothing when used.
    CreditCardContent(
        state = state,
        isUiEffectFlowEnabled = false,
        onRetry = {},
        overlayState = rememberOverlayState()
    )
}
