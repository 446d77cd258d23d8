/*
 * Keeps one composable lambda, built once when the object is initialized, that draws the design
 * system's warning-sign illustration; every read of lambda_1 yields that same instance.
 */
package br.com.cysanex.dalrolia.features.dexruntime.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The null and true arguments in lambda_1 are positional, so their meaning follows
 * AnnecyBaseIllustration's parameter order.
 */
object ComposableSingletonsUnsecureDeviceActivityKt {
    // Square warning-sign illustration shown on the unsecure device screen
    internal val lambda_1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            Modifier,
            painterResource(AnnecyDesignSystem.illustrationBrand.warningSign),
            SceneType.SQUARE,
            null,
            true,
        )
    }
}
