/*
 * Parameterless composable that draws the design system's brand warning-sign illustration on a
 * dotted scene, for the Imperva error screen.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ImpervaErrorIllustration() {
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.warningSign),
        sceneType = SceneType.DOTED)
}
