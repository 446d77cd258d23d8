package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun OnBoardingHome(
    model: OnBoardingViewModel,
    state: PagerState
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Vertical scroll lets the header, pager and indicator stay reachable when they are taller
        // than the screen.
        ConstraintLayout(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .verticalScroll(rememberScrollState())
        ) {
            val (
                titulo,
                subTitulo,
                pager,
                indicator,
            ) = createRefs()

            AppHeader(titulo, subTitulo, model)

            PagerAligner(
                modifier = Modifier.constrainAs(pager) {
                    // The pager sits between the subtitle and the indicator, so its position
                    // depends on where AppHeader places the subTitulo reference.
                    top.linkTo(subTitulo.bottom, margin = Dimen.S_SCREEN_PADDING)
                    bottom.linkTo(indicator.top, margin = Dimen.S_SCREEN_PADDING)
                }, state = state
            )

            // The indicator always draws 5 dots, not a count read from state, so it has to be kept
            // in step with the pager's page count.
            PagerIndicator(
                modifier = Modifier.constrainAs(indicator) {
                    bottom.linkTo(parent.bottom, margin = Dimen.S_SCREEN_PADDING)
                },
                pagerState = state,
                indicatorLenght = 5
            )
        }
    }
}
