/*
 * Holds one composable lambda that draws a brand illustration in a square scene for the account
 * exclusion success screen; because it is a val inside an object, it is created once and every
 * caller shares the same instance.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object ComposableSingletonsExcludeAccountSuccessScreenKt {

    // Brand "password" illustration shown on the account exclusion success screen
    internal val successIllustration: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            Modifier,
            painterResource(AnnecyDesignSystem.illustrationBrand.password),
            SceneType.SQUARE,
            null,
            true
        )
    }
}
