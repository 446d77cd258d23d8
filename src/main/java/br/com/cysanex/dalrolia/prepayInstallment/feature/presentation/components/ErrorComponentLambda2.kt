/*
 * Draws a fixed error screen for a failed slip generation: one column stacking a warning
 * illustration, a heading and a message, with spacers between them. It takes no parameters and
 * keeps no state, so each call shows the same content, with text looked up from string resources
 * during composition.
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

import dalrolia.SpacingTokens
import dalrolia.StringResources2

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Error view component for bank slip generation failure.
 */
@Composable
fun ErrorComponent() {
    // Fills the space the parent gives and centres each child horizontally, stacking from the top
    // so the content does not drift to the vertical middle.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = AnnecyDimens.spacingXXS,
                vertical = AnnecyDimens.spacingXXXS,
            )
    ) {
        AnnecyBaseIllustration(
            painter = painterResource(AnnecyDesignSystem.illustrationBrand.warningSign),
            sceneType = SceneType.SQUARE)
        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_16DP))
        // A bare Modifier adds no size or padding, so only the column padding limits the heading's
        // width; centred alignment matters once the title wraps.
        AnnecyHeading(
            text = stringResource(
                StringResources2.PrepayInstallmentStringIds.prepay_installment_bank_slip_error_title,
            ),
            type = HeadingType.LG,
            modifier = Modifier,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_16DP))
        // This horizontal padding adds to the column's own, so the message wraps in a narrower
        // band than the heading above it.
        AnnecyBody(
            text = stringResource(
                StringResources2.PrepayInstallmentStringIds.prepay_installment_generation_error_message
            ),
            modifier = Modifier.padding(horizontal = SpacingTokens.SPACING_16DP),
            textAlign = TextAlign.Center
        )
    }
}
