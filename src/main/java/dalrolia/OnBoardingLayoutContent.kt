/*
 * Composes onboarding content inside a ConstraintLayout scope: a skip button, a full-width image
 * placed below it, and a bottom-anchored card driven by the pager state. The scope is reset and
 * fresh references are created on each composition, so constraints are rebuilt every time.
 * Pressing skip dispatches a dismiss action to the view model. The caller's onHelpersChanged runs
 * only when the scope's helper hash differs after composing.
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

@Composable
fun OnBoardingLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged : () ->Unit,
    pagerState: PagerState,
    viewModel: OnBoardingViewModel
) {
    with(scope) {
        // The snapshot is taken before reset and createRefs, so the final comparison catches any
        // helpers this pass added or removed.
        val helpers = scope.helpersHashCode
        // This must come before createRefs, so that this pass starts from a cleared scope rather
        // than adding to the previous one.
        scope.reset()
        val (image, bottomEnd, skipButton) = scope.createRefs()
        AnnecyButton(
            modifier = Modifier
                .semantics(properties = ButtonSemanticsBlock(viewModel))
                .resourceId("buttonSkipOnBoardingEdit")
                .constrainAs(skipButton, ButtonSpacingConstraints),
            text = stringResource(id = R.string.onboarding_button_skip),
            type = ButtonType.TERTIARY,
            iconPosition = ButtonIconPosition.RIGHT,
            icon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
            onClick = SkipOnBoardingLambda(viewModel)
        )

        Image(
            painter = painterResource(id = R.drawable.onboarding_background_2),
            contentDescription = stringResource(id = R.string.onboarding_image_content_description_2),
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .resourceId("imageOnBoardingEdit")
                .constrainAs(image, remember(skipButton) { SkipButtonConstraintLambda(skipButton) })
        )

        OnBoardingCardEdit(
            modifier = Modifier.constrainAs(bottomEnd, BottomEndConstraintLambda),
            state = pagerState
        )
        // Notify the layout when the set of helpers changed during this composition
        if (scope.helpersHashCode != helpers) {
            onHelpersChanged()
        }
    }

}
