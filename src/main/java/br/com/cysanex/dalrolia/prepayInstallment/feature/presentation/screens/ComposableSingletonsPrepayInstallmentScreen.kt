/*
 * Provides two composable lambdas held in top-level vals, so each is built once when the file's
 * values are initialised. The first is a LazyItemScope extension, so it can only run as a
 * lazy-list item. It fills the header composable with fixed sample values and formats the preview
 * string with the number 10. The second is wrapped by composableLambdaInstance with a fixed key
 * and tracked set to false, then cast to (Composer, Int) -> Unit, so callers must pass a Composer
 * and an Int instead of calling it as a plain @Composable. It lays out an empty state from top to
 * bottom.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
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
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Singleton composable lambdas used by PrepayInstallmentScreen.
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    // The list header item: the same header PrepayInstallmentScreen puts above the installments.
    dalrolia.PrepayInstallmentPreviewHeaderContent(
        name = "Example Store",
        image = "",
        preview = stringResource(R.string.prepay_installment_preview, 10),
        description = stringResource(R.string.prepay_installment_preview_description)
    )
}

// Empty-state content: illustration, title and message.
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
    key = -305559530,
    tracked = false,
    block = @Composable {
        // Children stack from the top and are centred across the full width, so the illustration
        // and both texts share one centre line.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This SPACING_24DP gap is matched by the one at the end, so the block has equal space
            // above and below.
            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))

            // The painter comes from the design system's illustration set, drawn with the DOTED
            // scene.
            AnnecyBaseIllustration(
                painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.basketSimple),
                sceneType = SceneType.DOTED,
            )

            // This HEIGHT_16DP gap and the next one give the three items even spacing.
            Spacer(modifier = Modifier.height(ThemeDimens.HEIGHT_16DP))

            // The Column centres short lines, and TextAlign.Center also keeps wrapped lines
            // centred.
            AnnecyHeading(
                text = stringResource(R.string.prepay_installment_screen_empty_title),
                type = HeadingType.LG,
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(ThemeDimens.HEIGHT_16DP))

            // The message uses the same centring as the heading, so the two texts line up when
            // either wraps.
            AnnecyBody(
                text = stringResource(R.string.prepay_installment_screen_empty_message),
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))
        }
    },
) as (Composer, Int) -> Unit
