/*
 * Draws a top-aligned, horizontally centered column: a warning-sign illustration, a heading and a
 * body text, separated by spacers from AnnecyDimens. The heading is the same in every case. The
 * constructor flag is the only input and picks which of two body strings appears.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds no Compose state, so the body text changes only when a new instance is built with a
 * different flag.
 */
class ErrorStateContent(private val isRouteMySimulation: Boolean) {
    @Composable
    operator fun invoke() {
        // fillMaxHeight with Arrangement.Top pins the content to the top of the available height
        // instead of centering it vertically.
        Column(
            Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = AnnecyDimens.spacingXXS,
                    vertical = AnnecyDimens.spacingXXXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            // The arguments are positional, so their order must match the AnnecyBaseIllustration
            // signature; the plain Modifier adds no size or padding.
            AnnecyBaseIllustration(
                Modifier,
                painterResource(AnnecyDesignSystem.illustrationBrand.warningSign),
                SceneType.DOTED,
                null, false, true, false
            )

            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

            // fillMaxWidth lets TextAlign.Center center wrapped lines across the whole column
            // rather than within the text's own width; the body below relies on the same pairing.
            AnnecyHeading(
                text = stringResource(R.string.parcele_installment_emptyState_title_pix),
                type = HeadingType.LG,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

            // For example, ErrorStateContent(false)() shows the simulate body, while
            // ErrorStateContent(true)() shows the my-simulations body.
            val text = if (!isRouteMySimulation)
                R.string.parcele_installment_simulate_emptyState_body_pix
            else
                R.string.parcele_installment_my_simulations_emptyState_body_pix

            AnnecyBody(
                text = stringResource(text),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
