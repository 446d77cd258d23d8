/*
 * Keeps two composable lambdas as fields of one singleton object, so each is built once and then
 * reused. The first stacks an illustration, a heading and a body text in a full-width column,
 * centering each child and its text, with strings from the app's resources and painter and spacing
 * from the design system. The second runs inside a ColumnScope and only calls
 * BenefitsToggleDisabled with an empty lambda. The two share no state and need no call order.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.AppResources
import dalrolia.BenefitsToggleDisabled

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * An object's fields are set once, on first access to the object, so every caller gets the same
 * lambda instance.
 */
@Suppress("ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$BenefitsToggleDisabledKt` {

    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The painter comes from the design system's brand illustrations and is shown with a
            // SQUARE scene.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.configurationTool),
                sceneType = SceneType.SQUARE,
            )

            AnnecyHeading(
                text = stringResource(AppResources.Strings.benefits_toggle_disable_title),
                modifier = Modifier.padding(vertical = AnnecyDesignSystem.spacing.xxs),
                textAlign = TextAlign.Center,
            )

            // The body text pads itself vertically with spacing.xxxs, while the heading above uses
            // spacing.xxs.
            AnnecyBody(
                text = stringResource(AppResources.Strings.benefits_toggle_disable_text),
                bodyType = BodyType.BODY,
                modifier = Modifier.padding(vertical = AnnecyDesignSystem.spacing.xxxs),
                textAlign = TextAlign.Center,
            )
        }
    }

    // Shows the disabled-toggle screen with a no-op action
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        BenefitsToggleDisabled({})
    }
}
