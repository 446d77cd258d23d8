/*
 * Draws the digital account sub-home as a stateless composable: everything it shows comes from the
 * passed view state, and each user action goes back out as a DigitalAccountSubHomeAction through
 * onUiEvent, so the caller owns every state change. A modal loading overlay is set up first, then
 * a pull-to-refresh wrapper holds one scrolling column of sections in a fixed top-to-bottom order.
 * Only the personalization section depends on a state flag; the other sections are composed every
 * time.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeViewState

@Composable
fun DigitalAccountSubHomeView(
    state: DigitalAccountSubHomeViewState,
    onUiEvent: (DigitalAccountSubHomeAction) -> Unit
) {
    // The loading state is remembered across recompositions, and handleLoading is given the
    // current secure-phone loading flag on each one, so the modal follows that flag rather than
    // holding its own.
    with(rememberLoadingState()) {
        handleLoading(state.isLoadingSecurePhone)
        setTextMessage(stringResource(id = R.string.loading))
        AnnecyLoading.ModalWithMessage(state = this)
    }

    // The refresh indicator is driven only by state.isRefreshing, so after a pull sends Refresh
    // the caller must update that flag for the indicator to change.
    PullToRefresh(
        isRefreshing = state.isRefreshing,
        onRefresh = {
            onUiEvent(DigitalAccountSubHomeAction.Refresh)
        },
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(getAnnecyColors().neutralLight01),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AccountBalanceCardView(
                    balance = state.balance,
                    isObfuscatedValues = state.isObfuscatedValues
                )

                // Dialer requests and exceptions from this notification are not handled here; they
                // are wrapped as actions and passed up.
                AccountBlockedNotificationView(
                    onShowDialer = {
                        onUiEvent(DigitalAccountSubHomeAction.ShowDialer(it))
                    },
                    onHandleException = {
                        onUiEvent(DigitalAccountSubHomeAction.HandleException(it))
                    }
                )

                AnnecyDivider(
                    true,
                    modifier = Modifier
                        .background(getAnnecyColors().neutralLightPure)
                        .padding(
                            horizontal = AnnecyDimens.spacingXXXS,
                            vertical = AnnecyDimens.spacingNano
                        )
                )

                // Exceptions from the services section reuse the same HandleException action as
                // the notification above.
                ServicesFieldView(
                    onHandleException = {
                        onUiEvent(DigitalAccountSubHomeAction.HandleException(it))
                    }
                )

                // When hasPersonalization is false the section is skipped and campaignItems is
                // never read; a click sends PersonalizationClicked with no item data.
                if (state.hasPersonalization) {
                    PersonalizationView(
                        modifier = Modifier.padding(
                            top = AnnecyDimens.spacingXXXS
                        ),
                        items = state.campaignItems,
                        onClick = {
                            onUiEvent(DigitalAccountSubHomeAction.PersonalizationClicked)
                        },
                    )
                }

                // Takes no state or callbacks here and stays the last section whatever the state
                // holds.
                LastEntriesView()
            }
        }
    )
}
