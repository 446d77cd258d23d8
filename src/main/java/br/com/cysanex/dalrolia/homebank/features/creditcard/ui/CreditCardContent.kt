package br.com.cysanex.dalrolia.homebank.features.creditcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.HomeProductBlockedNotice
import dalrolia.HomeProductCard
import dalrolia.HomeProductLink
import dalrolia.HomeProductValue
import dalrolia.R
import dalrolia.obfuscatedText

/**
 * The home's credit card block: available limit and invoice, or the blocked-card notice, with the
 * payment and installment links. isUiEffectFlowEnabled lets the links act; the previews turn it off.
 */
@Composable
fun CreditCardContent(
    state: CreditCardViewState,
    isUiEffectFlowEnabled: Boolean,
    onRetry: () -> Unit,
    overlayState: OverlayState,
    isObfuscatedValues: Boolean = false,
    onUiEvent: (CreditCardAction) -> Unit = {}
) {
    val send: (CreditCardAction) -> Unit = { if (isUiEffectFlowEnabled) onUiEvent(it) }
    HomeProductCard(
        title = stringResource(R.string.card_heading),
        icon = AnnecyIcons.outline.creditcard,
        isLoading = state.isLoading,
        loadingAttempt = state.reloadAttempts,
        loadingException = if (state.isFetchException) state.loadingException ?: Exception() else null,
        onReload = onRetry,
        testTag = "viewCreditCard",
        onTitleClick = { send(CreditCardAction.ResetAction) }
    ) {
        if (state.isShowCardStatus && state.notification != null) {
            HomeProductBlockedNotice(
                title = state.notification.title.orEmpty(),
                description = state.notification.description.orEmpty(),
                action = state.notification.action
            ) { send(CreditCardAction.BlockedActionClick(state.notification)) }
        } else {
            val obfuscated = obfuscatedText()
            Column(verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)) {
                Row(horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS)) {
                    HomeProductValue(
                        label = stringResource(if (state.isClosed) R.string.credit_card_closed_subtitle else R.string.credit_card_open_subtitle),
                        value = state.invoiceValue,
                        obfuscated = obfuscated,
                        isObfuscatedValues = isObfuscatedValues
                    )
                    HomeProductValue(
                        label = stringResource(
                            if (state.hasAvailableLimit) R.string.credit_card_available_limit_label_prefix
                            else R.string.credit_card_unavailable_limit_label
                        ),
                        value = state.availableLimit,
                        obfuscated = obfuscated,
                        isObfuscatedValues = isObfuscatedValues
                    )
                }
                if (state.hasPaymentButtons) {
                    HomeProductLink(stringResource(R.string.credit_card_payment_btn_label)) { send(CreditCardAction.SubmitAction) }
                    HomeProductLink(stringResource(R.string.credit_card_installment_btn_label)) { send(CreditCardAction.ViewAction) }
                }
                HomeProductLink(stringResource(R.string.subhome_credit_card_header)) { send(CreditCardAction.InitialAction) }
            }
        }
    }
}
