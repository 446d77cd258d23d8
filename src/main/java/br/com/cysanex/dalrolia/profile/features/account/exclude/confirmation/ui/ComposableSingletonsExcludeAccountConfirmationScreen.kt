/*
 * Holds a reusable composable lambda that draws the design system's brand password illustration in
 * a square scene.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * As a top-level val it is created once, so every caller shares the same lambda instance.
 */
internal val lambda1: @Composable () -> Unit = {
  AnnecyBaseIllustration(
    painter = painterResource(AnnecyDesignSystem.illustrationBrand.password),
    sceneType = SceneType.SQUARE,
  )
}
