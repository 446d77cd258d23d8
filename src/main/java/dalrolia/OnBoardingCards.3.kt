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
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * No child is linked to the parent bottom, so the stack hangs from the top.
 */
@Composable
fun OnBoardingCardModules(modifier: Modifier, state: PagerState) {
    // Only the top corners are rounded; the bottom corners stay square.
    val shape = RoundedCornerShape(
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.spacingXXXS,
        AnnecyDimens.noneDp,
        AnnecyDimens.noneDp
    )

    // Clip has to come before background, or the white fill is painted with square corners outside
    // the rounded shape.
    val modifierRoot = modifier.clip(shape).background(Color.White)
    ConstraintLayout(
        modifier = modifierRoot
            .fillMaxWidth()
    ) {
        // Body on top, pager control below it, footer below the pager control
        val (body, pager, footer) = createRefs()
        BodyModules(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(body) {
                top.linkTo(parent.top)
            })

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pager) {
                    top.linkTo(body.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            AnnecyPagerControl(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getAnnecyColors().neutralLightPure)
                    .resourceId("pagerControlOnBoardingModules"),
                state = state
            )
        }

        // Gets the same PagerState as the pager control above, so both reflect the current page.
        FooterModules(
            modifier = Modifier
                .constrainAs(footer) {
                    top.linkTo(pager.bottom)
                },
            state = state,
        )
    }
}
