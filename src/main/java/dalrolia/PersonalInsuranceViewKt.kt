/*
 * Turns the view model's state into one insurance section in the home screen, rendering the header
 * and then a single body branch. Loading takes precedence over everything, an error replaces the
 * offer and list, and otherwise the offer and contracted list can appear together. Every user
 * interaction goes back to the view model as a dispatched action, so the composable keeps no state
 * of its own beyond values derived from the collected state.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.analytics.PersonalInsuranceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceAction
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel.PersonalInsuranceViewModel
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Personal insurance section: reads the view state, shows the header and then the
// loading, error, offer or contracted content, and sends their actions to the view model.
@Composable
fun PersonalInsuranceView(
    viewModel: PersonalInsuranceViewModel = hiltViewModel(),
    onError: (() -> Unit)? = null
) {
    // Collecting as state recomposes this view whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    val hasError =  uiState.loadingException != null
    // An error card sits with the smaller gap between header and content; other states use the
    // larger one.
    val spacing = (if(hasError) AnnecyDimens.spacingXXXS else AnnecyDimens.spacingXXS)

    // True only when nothing is contracted and no error is set, the one case where the header
    // reflects the real loading flag.
    val aux = !uiState.hasInsuranceContracted && !hasError

    // Example: contracted is true and loading is false, so aux is false and the header still
    // receives true; the header gets true whenever an error or a contract exists.
    val isLoading = (if(aux) uiState.isLoading else true)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = annecyColors.neutralLightPure)
            .padding(
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS,
            )
            .resourceId("viewInsurance"),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        InsuranceHeader(
            onClick = { viewModel.dispatch(PersonalInsuranceAction.PersonalInsuranceWebView) },
            isLoading
        )
        // Checked before the exception, so the shimmer shows even when an earlier error is still
        // stored.
        if (uiState.isLoading) {
            InsuranceShimmer()
        } else {
            uiState.loadingException?.let {
                // Invoked during composition, so it runs on every recomposition that reaches this
                // branch while the error remains.
                onError?.let { it() }
                ErrorWithReloadCard(
                    reloadingAttempt = uiState.loadingAttempt,
                    reloadingException = it,
                    onReloadingClick = {
                        viewModel.dispatch(
                            PersonalInsuranceAction.PersonalInsuranceLoad
                        )
                    },
                    exceptionAnalytics = {viewModel.dispatchAnalyticsEvent(PersonalInsuranceAnalyticsEvents.ErrorCardClick)},
                    withBorder = false,
                    modifier = Modifier
                        .resourceId("errorInsurance")
                        .clickable {
                            // Tapping anywhere on the card requests the same reload as the card's
                            // reload button.
                            viewModel.dispatch(
                                PersonalInsuranceAction.PersonalInsuranceLoad
                            )
                        },
                )
            } ?: run {
                // No null check on contracts here, so the offer and contracted list may both
                // render.
                uiState.insuranceOffer?.let { it ->
                    InsuranceOffer(
                        insuranceOffer = it,
                        hasInsuranceContracted =  uiState.hasInsuranceContracted
                    ) {
                        // Sends the offer currently rendered so the view model knows which one was
                        // tapped.
                        viewModel.dispatch(
                            PersonalInsuranceAction.InsuranceOfferClick(
                                insuranceOffer = it
                            )
                        )
                    }
                }
                // An empty list renders nothing, and list events go to the view model as they
                // come.
                if (uiState.insuranceContracted.isNotEmpty()) {
                    InsuranceList(
                        insuranceContracted =  uiState.insuranceContracted,
                        isShowAllInsuranceContracted =   uiState.isShowAllInsuranceContracted,
                        hasExceededMinLimitToShow = uiState.hasExceededMinLimitToShow,
                        onUiEvent = {
                            viewModel.dispatch(it)
                        },
                    )
                }
            }
        }

    }

}
