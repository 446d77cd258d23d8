/*
 * Holds composable lambdas that render the parts of a bottom sheet for removing a key: a trash
 * illustration on a dotted scene, a centered description, and a stacked pair of confirm and
 * dismiss buttons. The fourth lambda emits nothing. The lambdas share no state and each reads its
 * text from string resources, so they can only run inside a composition.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.ui.screen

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
import dalrolia.AppResources6.StringIds
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// ------------------------------------------------------------------
// COMPOSABLE LAMBDAS — used by MyPixKeyScreen
// ------------------------------------------------------------------

internal val lambda1: @Composable (() -> Unit) = {
    AnnecyBaseIllustration(
        painter = AnnecyIcons.outline.trash.toPainter(),
        sceneType = SceneType.DOTED,
    )
}


/**
 * The horizontal padding comes before the text is laid out, so the centered description wraps
 * within a width narrowed on both sides.
 */
internal val lambda2: @Composable (() -> Unit) = {
    AnnecyText(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingInlineXXXS),
        text = stringResource(StringIds.pix_remove_key_bottom_sheet_description),
        textAlign = TextAlign.Center,
    )
}


/**
 * The column fills the available width minus its side padding and stacks its children from the
 * top, with the confirm button first and the dismiss button below.
 */
internal val lambda3: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The end padding is applied before fillMaxWidth, so the button fills the width that
        // remains after the small end inset.
        AnnecyButton(
            text = stringResource(StringIds.pix_remove_key_bottom_sheet_confirm_button),
            type = ButtonType.PRIMARY,
            size = ButtonSizes.MD,
            enabled = true,
            onClick = {},
            modifier = Modifier
                .padding(
                    end = AnnecyDimens.spacingInlineNano,
                )
                .semantics { }
                .fillMaxWidth(),
        )
        // The vertical padding follows fillMaxWidth, so it adds space above and below the button
        // without changing its width, which separates it from the confirm button.
        AnnecyButton(
            text = stringResource(StringIds.pix_remove_key_bottom_sheet_dismiss_button),
            type = ButtonType.SECONDARY,
            size = ButtonSizes.MD,
            enabled = true,
            onClick = {},
            modifier = Modifier
                .padding(
                    end = AnnecyDimens.spacingInlineNano,
                )
                .semantics { }
                .fillMaxWidth()
                .padding(vertical = AnnecyDimens.spacingXXXS),
        )
    }
}


/**
 * This lambda composes no UI, so it fills a composable slot with nothing.
 */
internal val lambda4: @Composable (() -> Unit) = {}
