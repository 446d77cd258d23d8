/*
 * Defines a composable lambda that draws the design system's password illustration as a square
 * scene with positive feedback styling.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * A top-level value, so every caller shares this one lambda instance.
 */
val lambda1 = @Composable {
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.password),
        sceneType = SceneType.SQUARE,
        feedbackType = FeedbackType.POSITIVE)

}
