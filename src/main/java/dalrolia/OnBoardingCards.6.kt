package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import kotlinx.coroutines.launch

object OnBoardingCards {

    // Footer holding the continue and back buttons for the onboarding modules.
    @Composable
    fun FooterModules(
        modifier: Modifier,
        state: PagerState
    ) {
        // Scrolling the pager suspends, so it needs a scope bound to this composable; its
        // coroutines are cancelled once the footer leaves composition.
        val scope = rememberCoroutineScope()

        // Both buttons drive the PagerState passed in, so the caller owns the pager and its pages.
        AnnecyButtonGroup(
            modifier = modifier
                .resourceId("buttonGroupOnBoardingModules")
                .fillMaxWidth(),
            anyButtonText = stringResource(OnBoarding.Strings.onboarding_button_continue),
            anyOtherButtonText = stringResource(OnBoarding.Strings.onboarding_button_back),
            otherGroupOrientation = GroupOrientation.Horizontal,
            onButtonClick = {
                scope.launch {
                    // Each click launches its own coroutine.
                    scrollToCurrentPage(state)
                }
            },
            onOtherButtonClick = {
                scope.launch {
                    scrollToPrecedingPage(state)
                }
            }
        )
    }
}
