/*
 * Holds one composable lambda that draws the design system's warning-sign brand illustration in a
 * square scene, ready to pass as slot content.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * As a top-level value the lambda is built once and shared, but painterResource must still run
 * inside a composition whenever it is invoked.
 */
internal val lambda1: @Composable () -> Unit = {
    AnnecyBaseIllustration(
        painter = painterResource(
            id = AnnecyDesignSystem.illustrationBrand.warningSign
        ),
        sceneType = SceneType.SQUARE)
}
