package br.com.cysanex.dalrolia.homebank.features.apag.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.apag.analytics.ApagAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagAction
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.HomeProductBlockedNotice
import dalrolia.HomeProductCard
import dalrolia.HomeProductLink
import dalrolia.HomeProductValue
import dalrolia.R

/**
 * The home's APAG (card machine) block: total received and sales made, or the blocked notice.
 */
@Composable
fun ApagContent(
    state: ApagViewState,
    onUiEvent: (ApagAction) -> Unit,
    onAnalyticsEvent: (ApagAnalyticsEvents) -> Unit,
    isObfuscatedValues: Boolean
) {
    HomeProductCard(
        title = stringResource(R.string.apag_title),
        icon = AnnecyIcons.outline.posmachine,
        isLoading = state.isLoading,
        loadingAttempt = state.loadingAttempt,
        loadingException = state.loadingException,
        onReload = { onUiEvent(ApagAction.ReloadClick) },
        testTag = "viewApag",
        onTitleClick = {
            onAnalyticsEvent(ApagAnalyticsEvents.TitleClick)
            onUiEvent(ApagAction.CardClick)
        }
    ) {
        val status = state.apagStatusModel
        if (status.isBlocked) {
            HomeProductBlockedNotice(
                title = status.blockedTitle,
                description = status.blockedDescription,
                action = status.blockedAction
            ) { onUiEvent(ApagAction.BlockedActionClick) }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS)) {
                HomeProductValue(
                    label = stringResource(R.string.apag_balance_total_received_text),
                    value = state.apagModel.amount,
                    obfuscated = stringResource(R.string.apag_obfuscated_amount),
                    isObfuscatedValues = isObfuscatedValues
                )
                HomeProductValue(
                    label = stringResource(R.string.apag_sales_made),
                    value = state.apagModel.quantityTransactions,
                    obfuscated = stringResource(R.string.apag_obfuscated_sales_made),
                    isObfuscatedValues = isObfuscatedValues
                )
            }
            HomeProductLink(stringResource(R.string.apag_balance_link)) {
                onAnalyticsEvent(ApagAnalyticsEvents.CardClick)
                onUiEvent(ApagAction.CardClick)
            }
        }
    }
}
