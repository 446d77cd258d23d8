package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import kotlinx.coroutines.launch

@Composable
fun FooterShortcuts(
    modifier: Modifier,
    model: OnBoardingViewModel,
    state: PagerState
) {
    // This scope is tied to the composition, so a scroll still running is cancelled when the
    // footer leaves the screen.
    val corroutineScope = rememberCoroutineScope()

    AnnecyButtonGroup(
        modifier = modifier
            .resourceId("buttonGroupOnBoardingShortcuts")
            .fillMaxWidth(),
        primaryButtonText = stringResource(homebankStringsR.onboarding_button_continue),
        secondAtyButtonText = stringResource(homebankStringsR.onboarding_button_back),
        orientation = GroupOrientation.Horizontal,
        primaryOnClick = { model.dispatch(OnBoardingAction.Next) },
        secondaryOnClick = {
            corroutineScope.launch {
                // Back moves the pager itself instead of dispatching an action, so unlike Continue
                // the view model is not told of this page change.
                PreviousPageScroller(pagerState = state)
            }
        }
    )
}
