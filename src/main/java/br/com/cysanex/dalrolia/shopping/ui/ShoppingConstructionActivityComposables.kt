/*
 * Holds one composable lambda that draws the cart illustration from annecyIllustrations in a
 * SQUARE scene, with no text, modifier or state.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.utils.annecyIllustrations

object ShoppingConstructionActivityComposables {
    internal val lambda1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = painterResource(annecyIllustrations.cart),
            sceneType = SceneType.SQUARE)
    }
}
