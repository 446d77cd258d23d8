/*
 * Draws the onboarding screen inside a ConstraintLayout scope with three children: a skip button
 * placed by OnBoardingConstraints, a full-width background image placed below that button, and the
 * card pager anchored to the bottom. Each invocation resets the scope and creates fresh references
 * before the children are composed. It then compares the scope's helpersHashCode from before and
 * after composition and calls onHelpersChanged when the two differ. The view model feeds the skip
 * button's semantics and receives the Dismiss action when the button is clicked.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_ds.attrs.button.ButtonType

class OnBoardingContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val pagerState: PagerState,
    private val viewModel: OnBoardingViewModel
) {

    @Composable
    operator fun invoke() {

        // Captured before reset so the comparison at the end can tell whether composing the
        // children changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset must run before createRefs so that this pass builds its references and constraints
        // afresh.
        scope.reset()

        val (backgroundImage, container, skipButton) = scope.createRefs()

        AnnecyButton(
            modifier = with(scope) {
                Modifier
                    .semantics(properties = OnBoardingButtonSemantics(viewModel))
                    .resourceId("buttonSkipOnBoardingModules")
                    .constrainAs(skipButton, OnBoardingConstraints)
            },
            text = stringResource(AppResources3.StringResources.onboarding_button_skip),
            type = ButtonType.TERTIARY,
            onClick = SkipOnboardingClick(viewModel),
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            iconPosition = ButtonIconPosition.RIGHT
        )

        // The image's constraint lambda is remembered with skipButton as its key, so it is rebuilt
        // only when that reference changes.
        Image(
            painter = painterResource(AppResources3.DrawableResources.onboarding_background_3),
            contentDescription = stringResource(AppResources3.StringResources.onboarding_image_content_description_3),
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .resourceId("imageOnBoardingModules")
                    .constrainAs(backgroundImage, remember(skipButton) { SkipButtonConstraints(skipButton) })
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )

        // Pager cards sit at the bottom, centered horizontally, and page with the caller's
        // pagerState.
        OnBoardingCardModules(
            modifier = with(scope) { Modifier.constrainAs(container, BottomEndConstraints) },
            state = pagerState
        )

        // Makes sure that if the helpers changed the compositions have the chance to be regenerated.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
