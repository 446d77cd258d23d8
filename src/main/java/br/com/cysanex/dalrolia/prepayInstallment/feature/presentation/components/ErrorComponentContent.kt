/*
 * Draws a fixed error screen for a service-unavailable state. One composable stacks a warning
 * illustration, a large heading and a centred message from top to bottom, with 16dp spacers
 * between them. All text comes from string resources, so the screen takes no parameters and holds
 * no state or callbacks.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun ErrorComponentContent() {
    // Fills the available height with content aligned to the top, so any spare space collects
    // below the message instead of centring the whole block.
    Column(
        modifier = Modifier.fillMaxHeight().padding(
            vertical = AnnecyDimens.spacingXXXS,
            horizontal = AnnecyDimens.spacingXXS,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square scene using the design system's warning-sign illustration.
        AnnecyBaseIllustration(
            painter = painterResource(AnnecyDesignSystem.illustrationBrand.warningSign),
            sceneType = SceneType.SQUARE)

        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_16DP))

        AnnecyHeading(
            text = stringResource(id = StringResources2.PrepayInstallmentStringIds.service_unavailable_title ),
            type = HeadingType.LG,
            modifier = Modifier
        )

        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_16DP))

        // Both strings are read here inside the composable because stringResource can only be
        // called during composition.
        val descriptionText = stringResource(id = StringResources2.PrepayInstallmentStringIds.service_unavailable_message )
        val highlightedText = stringResource(id = StringResources2.PrepayInstallmentStringIds.service_unavailable_try_again_later )

        // The text given in the FormattedArea gets the body120HighLight style while the rest of
        // descriptionText uses bodyText. The extra 16dp horizontal padding narrows the centred
        // paragraph beyond the column's own padding.
        AnnecyFormattedText(
            style = annecyTheme.bodyText,
            text = descriptionText,
            formattedAreas = listOf(
                FormattedArea(
                    text = highlightedText,
                    textStyle = annecyTheme.body120HighLight
                )
            ),
            modifier = Modifier.padding(horizontal = SpacingTokens.SPACING_16DP),
            textAlign = TextAlign.Center,
        )
    }
}
