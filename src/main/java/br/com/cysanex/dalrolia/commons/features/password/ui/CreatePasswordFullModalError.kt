/*
 * Renders a fixed, parameterless error panel: a full-width column, stacked from the top and
 * centered horizontally, holding a square illustration with negative feedback styling, a heading
 * and a body text. All text comes from string resources, and each element carries its own
 * identifier string through resourceId. No state is read or kept.
 */
package br.com.cysanex.dalrolia.commons.features.password.ui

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

import dalrolia.R
import dalrolia.resourceId

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * It takes no arguments, so every call draws identical content, and the wording changes only
 * through the string resources.
 */
@Composable
public fun CreatePasswordFullModalError() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The final false is passed by position, which Kotlin accepts only while each earlier
        // named argument stays in its declared slot, so reordering those arguments stops
        // compilation.
        AnnecyBaseIllustration(
            modifier = Modifier
                .padding(top = AnnecyDimens.spacingMD)
                .resourceId("illustrationBodyCreatePasswordFullModalError"),
            painter = painterResource(AnnecyDesignSystem.illustrationBrand.password),
            sceneType = SceneType.SQUARE,
            feedbackType = FeedbackType.NEGATIVE,
            false,
        )
        // The heading and body both use the smallest top spacing, which keeps them close below the
        // illustration; only the illustration gets the medium gap.
        AnnecyHeading(
            modifier = Modifier
                .padding(top = AnnecyDimens.spacingXXXS)
                .resourceId("titleCreatePasswordFullModalError"),
            text = stringResource(R.string.create_password_full_modal_error_title),
            textAlign = TextAlign.Center,
        )
        AnnecyBody(
            modifier = Modifier
                .padding(top = AnnecyDimens.spacingXXXS)
                .resourceId("primaryBodyCreatePasswordFullModalError"),
            text = stringResource(R.string.create_password_full_modal_error_body),
            bodyType = BodyType.BODY_150,
            textAlign = TextAlign.Center,
        )
    }
}
