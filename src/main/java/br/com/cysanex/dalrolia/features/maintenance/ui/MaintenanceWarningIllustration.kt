/*
 * Draws the design system's brand warning-sign illustration in a square scene; internal visibility
 * keeps it within this module.
 */
package br.com.cysanex.dalrolia.features.maintenance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun MaintenanceWarningIllustration() {
    // painterResource can only be called during composition, which the @Composable annotation
    // permits here.
    AnnecyBaseIllustration(
        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
        sceneType = SceneType.SQUARE)
}
