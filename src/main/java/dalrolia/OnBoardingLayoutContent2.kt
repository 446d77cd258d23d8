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
fun ConstraintLayoutScope.OnBoardingLayoutContent2(
    onHelpersChanged: () -> Unit,
    pagerState: PagerState,
    viewModel: OnBoardingViewModel
) {

    // Snapshot taken before reset() so the final check can tell whether composing the children
    // below changed any helper constraints.
    val onHelpersHashCode = helpersHashCode
    // Clears the previous pass's references, so createRefs() hands out fresh ones in the same
    // order on every composition.
    reset()

    // Destructuring order fixes which reference each child gets; the image is constrained relative
    // to the button's reference.
    val (imageReference, cardReference, buttonReference) = createRefs()

    AnnecyButton(
        text = stringResource(R.string.onboarding_button_skip),
        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
        iconPosition = ButtonIconPosition.RIGHT,
        type = ButtonType.TERTIARY,
        modifier = Modifier
            .semantics(properties = ButtonSemanticsBlock(viewModel))
            .resourceId("buttonSkipOnBoardingHome")
            .constrainAs(buttonReference, ButtonSpacingConstraints),
        onClick = SkipOnBoardingLambda(viewModel)
    )

    Image(
        painter = painterResource(R.drawable.onboarding_background_1),
        contentDescription = stringResource(R.string.onboarding_image_content_description_1),
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("imageOnBoardingHome")
            .constrainAs(imageReference, remember(buttonReference) { SkipButtonConstraintsBlock(buttonReference) }),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
        alpha = 1.0f,
        colorFilter = null
    )

    OnBoardingCardHome(
        modifier = Modifier.constrainAs(cardReference, BottomEndConstraints),
        pagerState = pagerState
    )

    // Helper constraints changed during composition, so the layout has to be refreshed.
    if (onHelpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
