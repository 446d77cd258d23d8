/*
 * Provides two shared composable lambdas for a generic error sheet: an illustration slot and a
 * text slot. Each lambda is created once into a field, and its getter returns that same stored
 * instance on every call. Neither takes parameters, so what they draw depends only on string
 * resources and the current design-system theme.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dalrolia.R
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object `ComposableSingletons$DetailsErrorBottomSheetKt` {
    /**
     * Draws the brand's warning-sign illustration on a dotted scene, so the image follows whatever
     * AnnecyDesignSystem.illustrationBrand supplies.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
            sceneType = SceneType.DOTED,
        )
    }

    /**
     * Emits the heading and the body one after the other with no wrapping layout, so the caller's
     * container arranges them. The bold string is passed with the bodyHighLight style as a
     * formatted area, and the test tag lets UI tests find the body node.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        AnnecyHeading(
            text = stringResource(id = R.string.generic_error_bottom_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS),
            type = HeadingType.LG,
            textAlign = TextAlign.Center
        )

        AnnecyFormattedText(
            text = stringResource(id = R.string.generic_error_bottom_sheet_body),
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .testTag("BODY_GENERIC_ERROR_BOTTOMSHEET"),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.generic_error_bottom_sheet_body_bold),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Returns the field itself rather than building a new lambda, so identity stays stable across
     * calls.
     */
    fun `getLambda_1$statement_carrefourPrdRelease`(): @Composable () -> Unit = lambda_1

    fun `getLambda_2$statement_carrefourPrdRelease`(): @Composable () -> Unit = lambda_2
}
