/*
 * Renders the body of the bank slip error modal as a top-aligned, horizontally centered column: a
 * warning illustration, a heading and a description, separated by spacers. The class keeps one
 * constructor flag and exposes `invoke` as an operator, so a caller writes
 * `ModalErrorBankSlipContent(flag)()` from a composable scope. The flag is read on each
 * composition only to pick the description string resource.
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
 * Content of the bank slip error modal.
 * The description text depends on whether the user came from the "my simulations" route.
 */
internal class ModalErrorBankSlipContent(
    private val isRouteMySimulation: Boolean
) {

    @Composable
    operator fun invoke() {
        // `fillMaxHeight` takes the whole height the parent offers, and `Arrangement.Top` leaves
        // any spare space below the last spacer.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = AnnecyDimens.spacingXXS,
                    vertical = AnnecyDimens.spacingXXXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gap above the illustration is this spacer plus the vertical padding, both
            // `spacingXXXS`.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            // ILLUSTRATION
            val painterErrorIcon = painterResource(
                AnnecyDesignSystem.illustrationBrand.warningSign
            )
            // The illustration uses the `DOTED` scene type around the brand warning sign.
            AnnecyBaseIllustration(
                painter = painterErrorIcon,
                sceneType = SceneType.DOTED)

            // Spacers of `spacingXXS` keep an equal gap between the illustration, the title and
            // the description.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

            // TITLE
            val title = stringResource(
                R.string.parcele_error_generating_barcode
            )
            AnnecyHeading(
                text = title,
                type = HeadingType.LG,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

            // DESCRIPTION
            val description = stringResource(
                when {
                    // For example, with `isRouteMySimulation = true` the my-simulations body is
                    // shown; `false` falls through to the simulate body.
                    isRouteMySimulation -> {
                        R.string.parcele_installment_my_simulations_emptyState_body_bankslip
                    }

                    else -> {
                        R.string.parcele_installment_simulate_emptyState_body_bankslip
                    }
                }
            )
            // `fillMaxWidth` together with `TextAlign.Center` centers each wrapped line across the
            // full width of the column.
            AnnecyBody(
                text = description,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            // The bottom margin is this spacer plus the `spacingXXXS` bottom padding.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
        }
    }
}
