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

@Composable
fun OnBoardingCardEdit(modifier: Modifier, state: PagerState) {

    // Clip comes before background so the white fill follows the shape: rounded top corners,
    // square bottom corners.
    ConstraintLayout(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AnnecyDimens.spacingXXXS,
                        topEnd = AnnecyDimens.spacingXXXS,
                        bottomEnd = AnnecyDimens.noneDp,
                        bottomStart = AnnecyDimens.noneDp
                    )
                )
                .background(Color.White)
                .fillMaxWidth(),
        content = {


            val (
                bodyEdit, pagerControl, footerEdit
            ) = createRefs()

            BodyEdit(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = bodyEdit
                    ) {
                        top.linkTo(parent.top)
                    },
            )

            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = pagerControl
                    ) {
                        // Each block is linked only by its top to the bottom of the one above, so
                        // moving or removing one shifts everything below it.
                        top.linkTo(bodyEdit.bottom)
                    },
                contentAlignment = Alignment.TopStart

            )
            {
                // The control paints its own neutral background over the card's white.
                AnnecyPagerControl(
                    modifier = Modifier.fillMaxWidth()
                        .background(annecyColors.neutralLightPure).resourceId("pagerControlOnBoardingEdit"),
                    state = state,
                )
            }

            FooterEdit(
                modifier = Modifier
                    .constrainAs(
                        ref = footerEdit
                    ) {
                        // The footer hangs below the pager control and gets the same PagerState,
                        // so both follow one page position.
                        top.linkTo(pagerControl.bottom)
                    },
                state = state,
            )

        }

    )
}
