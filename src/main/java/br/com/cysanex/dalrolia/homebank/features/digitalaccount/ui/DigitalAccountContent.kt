package br.com.cysanex.dalrolia.homebank.features.digitalaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.HomeProductBlockedNotice
import dalrolia.HomeProductCard
import dalrolia.HomeProductLink
import dalrolia.HomeProductValue
import dalrolia.R

/**
 * The home's digital account block: the balance, or the blocked-account notice; a light account
 * is asked to send its documents. RetryClick opens the sub-home, ConfirmClick reloads, BackClick
 * runs the notice's action and SwitchClick the documents page (the view model's mapping).
 */
@Composable
fun DigitalAccountContent(
    state: DigitalAccountViewState,
    isObfuscatedValues: Boolean,
    onUiEvent: (DigitalAccountAction) -> Unit,
    onAnalyticsEvent: (DigitalAccountAnalyticsEvents) -> Unit
) {
    HomeProductCard(
        title = stringResource(R.string.digital_account_title),
        icon = AnnecyIcons.outline.wallet,
        isLoading = state.isLoading,
        loadingAttempt = state.loadingAttempt,
        loadingException = state.loadingException,
        onReload = {
            onAnalyticsEvent(DigitalAccountAnalyticsEvents.ErrorEvent)
            onUiEvent(DigitalAccountAction.ConfirmClick)
        },
        testTag = "viewDigitalAccount",
        onTitleClick = {
            onAnalyticsEvent(DigitalAccountAnalyticsEvents.ButtonTapEvent)
            onUiEvent(DigitalAccountAction.RetryClick)
        }
    ) {
        val status = state.digitalAccountStatusModel
        if (status.isBlocked) {
            HomeProductBlockedNotice(
                title = status.blockedTitle,
                description = status.blockedDescription,
                action = status.blockedAction
            ) { onUiEvent(DigitalAccountAction.BackClick) }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)) {
                HomeProductValue(
                    label = stringResource(R.string.digital_account_current_balance),
                    value = state.digitalAccountModel.balance,
                    obfuscated = stringResource(R.string.digital_account_obfuscated_current_balance),
                    isObfuscatedValues = isObfuscatedValues
                )
                if (state.isLightAccount) {
                    HomeProductLink(stringResource(R.string.digital_account_send_documents)) {
                        onUiEvent(DigitalAccountAction.SwitchClick)
                    }
                }
                HomeProductLink(stringResource(R.string.digital_account_resume_link_string)) {
                    onAnalyticsEvent(DigitalAccountAnalyticsEvents.ButtonTapEvent)
                    onUiEvent(DigitalAccountAction.RetryClick)
                }
            }
        }
    }
}
