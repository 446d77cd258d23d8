package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel

@Composable
private fun RecentActivitiesError(
    modifier: Modifier,
    model: RecentActivitiesViewModel,
    state: RecentActivitiesViewState
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val reference = createRef()
        val loadingAttempt = state.loadingAttempt
        val loadingException = state.loadingException
        // Attempt count and exception are read from the current state on each recomposition, and
        // retry goes through the view model.
        ErrorWithReloadCard(
            loadingAttempt,
            loadingException,
            { model.dispatchLambda() },
            isFullScreen = true,
            modifier = Modifier
                .resourceId("errorIconRecentActivities")
                .constrainAs(reference) {
                    // Only top, start and end are linked, so the card is pinned to the top and
                    // centered horizontally, with its bottom left free.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}
