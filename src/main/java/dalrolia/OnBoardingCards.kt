@file:JvmName("OnBoardingCards")

package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_controls.AnnecyPagerControl
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Renders the On Boarding card of the Home,
 * combining PageControl, Body and Footer
 *
 * @param pagerState Current state of the pagerControl to be displayed
 * @param modifier   Compose modifier applied to the card
 *
 */
@Composable
fun OnBoardingCardHome(
    modifier: Modifier,
    pagerState: PagerState
) {
    // Only the top corners are rounded; the bottom ones use noneDp so the card's lower edge stays
    // square. Clip comes before background so the white fill is cut to that shape.
    ConstraintLayout(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    AnnecyDimens.spacingXXXS,
                    AnnecyDimens.spacingXXXS,
                    AnnecyDimens.noneDp,
                    AnnecyDimens.noneDp
                )
            )
            .background(Color.White)
            .fillMaxWidth()
    ) {

        val (
            bodyComponent, pageControlReference,
            footerComponent
        ) =
            createRefs()

        BodyHome(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(bodyComponent) {
                    top.linkTo(parent.top)
                }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pageControlReference) {
                    // Each child links its top to the bottom of the one before, stacking body,
                    // pager control and footer vertically.
                    top.linkTo(bodyComponent.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            AnnecyPagerControl(
                pagerState = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(annecyColors.neutralLightPure)
                    .resourceId("pagerControlOnBoardingHome")
            )
        }

        // Receives the same pagerState as the pager control, so the footer and the indicator
        // follow one page index.
        FooterForHome(
            modifier = Modifier
                .constrainAs(footerComponent) {
                    top.linkTo(pageControlReference.bottom)
                },
            state = pagerState
        )
    }
}
