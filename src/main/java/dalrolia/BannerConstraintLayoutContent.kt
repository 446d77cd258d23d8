/*
 * Draws a banner into a caller-supplied ConstraintLayoutScope: a tinted background image at full
 * parent height, centered, with a tinted icon centered over it. Content resets the scope, creates
 * both references, lays out both images, then calls onHelpersChanged if the scope's helper hash
 * changed during the pass.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.utils.getAnnecyColors

class BannerConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) {

    @Composable
    fun Content() {
        with(scope) {
            // Captured before reset so the check at the end compares this pass's helpers against
            // the previous ones.
            val prevHelpersHashCode = helpersHashCode
            // Clears prior references so createRefs below starts fresh on every recomposition.
            reset()
            val (refBackground, refIcon) = createRefs()

            val bannerBackgroundModifier: Modifier = Modifier
                .fillMaxHeight()
                .constrainAs(refBackground) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }

            // FillBounds stretches the drawable to its constrained bounds, ignoring its aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.insurence_banner_icon_bg),
                contentDescription = null,
                modifier = bannerBackgroundModifier,
                contentScale = ContentScale.FillBounds,
                alpha = 1.0f,
                colorFilter = ColorFilter.tint(color = getAnnecyColors().brandHighlightPure)
            )

            val bannerIconModifier: Modifier = Modifier
                .constrainAs(refIcon) {
                    // Linking all four sides to the background centers the icon over it rather
                    // than over the parent.
                    top.linkTo(refBackground.top)
                    start.linkTo(refBackground.start)
                    end.linkTo(refBackground.end)
                    bottom.linkTo(refBackground.bottom)
                }

            Image(
                painter = painterResource(id = AnnecyIcons.filled.invoiceprotected),
                contentDescription = null,
                modifier = bannerIconModifier,
                colorFilter = ColorFilter.tint(color = getAnnecyColors().neutralLightPure)
            )

            // Fires only when helpers changed, so an unchanged pass notifies nobody.
            if (helpersHashCode != prevHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
