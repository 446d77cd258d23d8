/*
 * Provides three fixed composable lambdas: a filled key icon illustration on a dotted scene, a
 * centered description text, and a column holding a primary confirm button above a secondary
 * dismiss button. Because each is a val in an object, every lambda is created once and the same
 * instance is reused wherever it is passed.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import dalrolia.R

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The name contains a dollar sign, so Kotlin code referring to this object must quote it in
 * backticks.
 */
object `ComposableSingletons$ConfirmRegisterKeyBottomSheetKt` {

    /**
     * Converts the filled key icon to a painter and draws it on the dotted scene type.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AnnecyBaseIllustration(painter = AnnecyIcons.toPainter(AnnecyIcons.filled.key), sceneType = SceneType.DOTED)
    }

    /**
     * Horizontal inline padding keeps the centered text off the container edges.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AnnecyText(modifier = Modifier.padding(horizontal = AnnecyDimens.spacingInlineXXXS), text = stringResource(R.string.pix_register_confirm_pix_key_cpf_description), textAlign = TextAlign.Center)
    }

    /**
     * Buttons stack top to bottom in declaration order, so confirm always appears above dismiss.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                 .fillMaxWidth()
                 .padding(horizontal = AnnecyDimens.spacingXXXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // End padding is applied before fillMaxWidth, so the button fills the column width
            // minus that end gap.
            AnnecyButton(
                modifier = Modifier
                     .padding(end = AnnecyDimens.spacingInlineNano)
                     .semantics { }
                     .fillMaxWidth(),
                text = stringResource(R.string.pix_register_key_bottom_sheet_confirm_button),
                size = ButtonSizes.MD,
                type = ButtonType.PRIMARY,
                enabled = true,
                onClick = {
                }
            )
            // Vertical padding comes after fillMaxWidth, so it adds space above and below this
            // button within its full-width bounds, spacing it from the confirm button.
            AnnecyButton(
                modifier = Modifier
                     .padding(end = AnnecyDimens.spacingInlineNano)
                     .semantics { }
                     .fillMaxWidth()
                     .padding(vertical = AnnecyDimens.spacingXXXS),
                text = stringResource(R.string.pix_register_key_bottom_sheet_dismiss_button),
                size = ButtonSizes.MD,
                type = ButtonType.SECONDARY,
                enabled = true,
                onClick = {
                }
            )
        }
    }
}
