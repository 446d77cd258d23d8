/*
 * Builds a fixed credit-card-blocked view state from a sample notification and two sample phone
 * strings, then renders CreditCardBlockedContent with it, so the screen can be shown without real
 * data or navigation.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedViewState
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * As a ColumnScope extension, it can only be called from inside a Column's content lambda.
 */
@Composable
fun ColumnScope.CreditCardBlockedContentPreview() {
    // Fixed sample state, so the phone numbers are filler text rather than real customer
    // data.
    val state = CreditCardBlockedViewState(
        Notification(
            "Seu cartão está cancelado",
            "Por isso, não é mais possível acessar os dados deste cartão.",
            "Seu cartão está cancelado por causa de etc etc etc",
            Notification.BlockedProductAction.NEW_CARD,
            Notification.BlockedProductGateBadge.UNKNOWN,
        ),
        phoneCapitals = "1234 1234",
        phoneOthers = "4321 4321",
    )
    // Every click handler is an empty lambda, so taps in this preview do nothing, and isVisible is
    // passed as false.
    CreditCardBlockedContent(
        modifier = Modifier,
        onClickCloseButton = {},
        onClickFooterButton = {},
        onClickFooterSecondaryButton = {},
        onClickPhoneCapitals = {},
        onClickPhoneOthers = {},
        viewState = state,
        isVisible = false
    )
}
