package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun OnBoardingShortcuts(viewModel: OnBoardingViewModel, pagerState: PagerState) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Scrolls vertically so the card stays reachable when it and its top margin are taller
        // than the screen.
        ConstraintLayout(
            modifier = Modifier
                .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)
                .verticalScroll(rememberScrollState())
        ) {
            val onboardingCard = createRef()

            OnboardingCard(modifier = Modifier.constrainAs(onboardingCard) {
                top.linkTo(parent.top, margin = LocalSpacing.current.space72)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Stretches the card across the span between its start and end links, so it takes
                // the layout's full width instead of wrapping its content.
                width = Dimension.fillToConstraints
            }, onTutorialCompletion = {})
        }
    }
}
