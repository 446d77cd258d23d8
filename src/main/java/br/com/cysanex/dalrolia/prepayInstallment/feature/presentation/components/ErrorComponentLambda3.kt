/*
 * Renders a fixed error screen stacked from the top: a warning illustration, a large centered
 * heading and a centered body message, separated by 16dp spacers. It takes no arguments, so all
 * its content comes from the app's string resources and the design system's illustrations.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.R
import dalrolia.ThemeDimens

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Being an object with an invoke operator lets callers write ErrorComponentLambda3() like a
 * function call.
 */
internal object ErrorComponentLambda3 {
    /**
     * Because invoke is composable, it can only be called from inside another composable.
     */
    @Composable
    operator fun invoke() {
        // fillMaxSize takes all the space the parent offers, and Arrangement.Top keeps the content
        // at the top instead of centering it vertically.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = AnnecyDimens.spacingXXS,
                        vertical = AnnecyDimens.spacingXXXS,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The warning image is read from the design system's illustrationBrand set rather than
            // from the app's own drawables.
            AnnecyBaseIllustration(
                painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
                sceneType = SceneType.SQUARE,
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

            AnnecyHeading(
                text = stringResource(id = R.string.prepay_installment_pix_error_title),
                type = HeadingType.LG,
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_16DP))

            // The extra horizontal padding makes the message narrower than the heading above it.
            AnnecyBody(
                text = stringResource(id = R.string.prepay_installment_generation_error_message),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_16DP),
            )
        }
    }
}
