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

/**
 * Content lambda for a ConstraintLayout on the shortcuts onboarding page. It is a composable
 * function object, so the layout runs it again on each recomposition.
 */
class ConstraintLayoutContent2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: OnBoardingViewModel,
    private val pagerState: PagerState
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Read before any constraint is declared, so the check at the end can tell whether this
        // pass changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the constraints of the previous composition before declaring new ones
        scope.reset()
        with(scope) {
            val (buttonOnBoarding, footer,
                buttonSkipOnBoarding) = createRefs()
            val titleButton = stringResource(id = R.string.onboarding_button_skip)
            val painterButton =
                AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
            AnnecyButton(
                modifier = Modifier
                    .semantics(mergeDescendants = false, properties = SkipButtonSemantics(viewModel))
                    .resourceId("buttonSkipOnBoardingShortcuts")
                    .constrainAs(
                        buttonSkipOnBoarding,
                        ButtonSpacingConstraints
                    ),
                onClick = OnBoardingSkipDispatcher(viewModel),
                text = titleButton,
                type = ButtonType.TERTIARY,
                icon = painterButton,
                iconPosition = ButtonIconPosition.RIGHT
            )
            // The image is constrained against the skip button. Remember keyed on that ref reuses
            // the constraint block until the ref changes.
            Image(
                painter = painterResource(id = R.drawable.onboarding_background_4),
                contentDescription =
                stringResource(R.string.onboarding_image_content_description_4),
                modifier = Modifier
                    .fillMaxWidth()
                    .resourceId("imageOnBoardingShortcuts")
                    .constrainAs(
                        buttonOnBoarding,
                        remember(buttonSkipOnBoarding) { SkipButtonConstraints(buttonSkipOnBoarding) }
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
                alpha = 1.0f
            )
            // Takes the same pagerState as this layout, so the footer card works with the same
            // page position.
            OnBoardingCardShortcuts(
                modifier = Modifier
                    .constrainAs(footer, FooterConstraints5),
                model = viewModel,
                state = pagerState
            )
            // The callback fires only when the helpers differ from the start of this pass, so a
            // pass that leaves them unchanged triggers nothing.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
