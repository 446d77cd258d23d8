/*
 * Renders the Annecy design system's warning-sign brand illustration in a dotted scene, with no
 * parameters or state of its own.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun StatementFullGenericErrorIllustration() {

    // The painter is loaded from the design system's resource id through painterResource, so it
    // comes from the current configuration's resources.
    AnnecyBaseIllustration(
        painter = painterResource(
            AnnecyDesignSystem.illustrationBrand.warningSign,
        ),
        sceneType = SceneType.DOTED,
    )
}
