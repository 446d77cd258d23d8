/*
 * Holds one stateless composable lambda that draws a full-width, horizontally centered error
 * block. A Column stacks an illustration, a heading and a body text from the top. The painter and
 * both strings are resolved during composition. The illustration is read from the design system's
 * illustration brand, and the texts come from the FAQ resource ids, so the output changes only
 * with configuration or theme.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dalrolia.AppResourceIds
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object ShoppingActivityComposables {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The wifiOff drawable is read from AnnecyDesignSystem.illustrationBrand each time
            // this composes, and is shown in the DOTED scene type.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.wifiOff),
                sceneType = SceneType.DOTED)
            // Heading and body share spacingXS vertical padding and centered text alignment, so
            // wrapped lines stay centered under the illustration.
            AnnecyHeading(
                text = stringResource(id = AppResourceIds.FaqResourceIds.error_title),
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXS),
                textAlign = TextAlign.Center
            )
            AnnecyBody(
                text = stringResource(id = AppResourceIds.FaqResourceIds.error_description),
                bodyType = BodyType.BODY,
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXS),
                textAlign = TextAlign.Center
            )
        }
    }
}
