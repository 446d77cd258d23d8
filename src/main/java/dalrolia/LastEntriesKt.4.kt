package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

/**
 * Error state of the last-entries section. The card handles no interaction itself; each one goes
 * back to the view model as a LastEntriesAction.
 */
@Composable
private fun LastEntriesError(
    modifier: Modifier,
    viewModel: LastEntriesViewModel,
    uiState: LastEntriesViewState
) {
    ConstraintLayout(
        modifier
    ) {
        // The card is the only child and fills its constraints in both dimensions.
        val errorIcon = createRef()
        // Both values come from the current view state and go to the card unchanged, so it always
        // reflects the latest attempt and exception.
        val loadingAttempt = uiState.loadingAttempt
        val loadingException = uiState.loadingException

        // onRetry sends the reload request first and the try-again analytics event second.
        // analyticsAction sends two events in order, close and then error view. Each event builds
        // a fresh empty eventsNames list.
        ErrorWithReloadCard(
            modifier = Modifier
                .resourceId("errorIconLastEntries")
                .constrainAs(
                    ref = errorIcon,
                    constrainBlock = {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                ),
            onRetry = {
                viewModel.onAction(
                    action = LastEntriesAction.OnReloadData(
                        reload = true
                    )
                )
                viewModel.onAction(
                    action = LastEntriesAction.AnalyticsAction(
                        action = AnalyticsBaseActions(
                            analyticsEventName = SUB_HOME_DIGITAL_ACCOUNT.eventViewErrorTryAgain,
                            analyticsScreenName = SUB_HOME_DIGITAL_ACCOUNT.screenView,
                            eventsNames = mutableListOf(),
                            value = VALUE_CLICK_AND_KEEP_TRACKING
                        )
                    )
                )
            },
            loadingAttempt = loadingAttempt,
            exception = loadingException,
            analyticsAction = {
                viewModel.onAction(
                    LastEntriesAction.AnalyticsAction(
                        action = AnalyticsBaseActions(
                            analyticsEventName = SUB_HOME_DIGITAL_ACCOUNT.eventViewErrorClose,
                            analyticsScreenName = SUB_HOME_DIGITAL_ACCOUNT.screenView,
                            eventsNames = mutableListOf(),
                            value = VALUE_CLICK_AND_KEEP_TRACKING,
                        )
                    )
                )
                viewModel.onAction(
                    LastEntriesAction.AnalyticsAction(
                        action = AnalyticsBaseActions(
                            analyticsEventName = SUB_HOME_DIGITAL_ACCOUNT.eventViewError,
                            analyticsScreenName = SUB_HOME_DIGITAL_ACCOUNT.screenView,
                            eventsNames = mutableListOf(),
                            value = VALUE_CLICK_AND_KEEP_TRACKING,
                        )
                    )
                )
            },
            showCard = true
        )
    }
}
