/*
 * Supplies one ready-made composable lambda per update screen, each drawing the same square brand
 * illustration from the Annecy design system. Each lambda is a val inside an object, so one
 * instance is built at object initialization and the same one is handed out on every use.
 */
package br.com.cysanex.dalrolia.features.update.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The painter is resolved inside the lambda body, so the resource lookup runs when the lambda is
 * invoked during composition, not when this object initializes.
 */
object `ComposableSingletons$ForceUpdateActivityKt` {
    // Square brand illustration shown on the force update screen
    internal val lambda_1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.psync),
            sceneType = SceneType.SQUARE,
        )
    }
}

/**
 * Content matches the force update object, but the two lambdas are separate instances, so either
 * screen's illustration can change without affecting the other.
 */
object `ComposableSingletons$SuggestUpdateActivityKt` {
    // Square brand illustration shown on the suggest update screen
    internal val lambda_1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.psync),
            sceneType = SceneType.SQUARE,
        )
    }
}
