/*
 * Stores a composable lambda, not a function, so callers can pass this wifi-off illustration in a
 * dotted scene as slot content.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal val NetworkErrorActivityComposables: (@Composable () -> Unit) = @Composable {
    // painterResource needs an active composition, so the lookup stays inside the lambda.
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.wifiOff),
        sceneType = SceneType.DOTED,
    )
}
