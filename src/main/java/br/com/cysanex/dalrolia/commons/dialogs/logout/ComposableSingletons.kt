/*
 * Provides three composable lambdas for the logout confirmation content: a brand illustration, a
 * centered body for the logged-in state, and a plain body for the logged-out state. Each lambda is
 * created once as a field of this object, and its internal getter returns that same instance. The
 * theme, brand and string resources are read each time a lambda composes.
 */
package br.com.cysanex.dalrolia.commons.dialogs.logout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.ResourceIds6.AppStrings

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds the composable lambdas used by the logout bottom sheet dialogs.
 */
object `ComposableSingletons$LogoutBottomSheetDialogsKt` {
    /**
     * Tests can find this illustration by the tag "ILLUSTRATION_LOGOUT_CONFIRMATION".
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.testTag("ILLUSTRATION_LOGOUT_CONFIRMATION")
                .padding(top = AnnecyDimens.spacingXXS),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is read during composition, so the picture follows whichever brand
            // AnnecyDesignSystem exposes at that moment.
            val mobileIllustration = AnnecyDesignSystem.illustrationBrand.mobileContact
            AnnecyBaseIllustration(
                painter = painterResource(mobileIllustration),
                sceneType = SceneType.DOTED,
            )
        }
    }

    /**
     * Returns the stored field rather than building a new lambda, so every caller receives one
     * shared instance.
     */
    internal fun getLambda_1(): @Composable () -> Unit = lambda_1

    /**
     * Uses the same test tag as the logged-out body, so one test lookup matches whichever body is
     * shown; the empty formattedAreas list highlights no span.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        AnnecyFormattedText(
            text = stringResource(AppStrings.logout_confirmation_logged_in_body),
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
                .testTag("BODY_LOGOUT_CONFIRMATION"),
            formattedAreas = emptyList(),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            textAlign = TextAlign.Center,
        )
    }

    internal fun getLambda_2(): @Composable () -> Unit = lambda_2

    /**
     * The ColumnScope receiver means this can only be invoked inside a column's content, though
     * the body uses no scope members.
     */
    @JvmField
    val lambda_3: @Composable ColumnScope.() -> Unit = {
        AnnecyBody(
            text = stringResource(AppStrings.logout_confirmation_logged_out_body),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            modifier = Modifier.testTag("BODY_LOGOUT_CONFIRMATION"),
            bodyType = BodyType.BODY,
        )
    }

    internal fun getLambda_3(): @Composable ColumnScope.() -> Unit = lambda_3
}
