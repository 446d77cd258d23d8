/*
 * Renders the design system's brand warning-sign illustration over a dotted scene; it takes no
 * parameters, so every caller gets the same image.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun GenericErrorIllustration() {
    // painterResource must be called inside composition, so this function has to stay composable.
    AnnecyBaseIllustration(
        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
        sceneType = SceneType.DOTED)
}
