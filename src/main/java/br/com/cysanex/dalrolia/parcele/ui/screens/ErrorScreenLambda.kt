/*
 * Keeps one shared composable lambda that shows ErrorScreen inside an overlay it opens itself,
 * with every callback doing nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.ErrorScreen
import dalrolia.R
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

internal object ErrorScreenLambda {
    // Sample error screen shown in an already displayed overlay, with only the simulate button text set
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1967958348,
        false,
        @Composable {
            val state = rememberOverlayState()
            // display() runs before ErrorScreen, so the screen receives a state that is already
            // shown; the call is repeated on each recomposition of this lambda.
            state.display()
            // Only mainButtonText is set, so the other ErrorParcele fields keep their declared
            // defaults.
            ErrorScreen(
                overlayState = state,
                errorParcele = ErrorParcele(mainButtonText = R.string.parcele_text_button_simulate),
                onClickPrimary = { },
                onClickSecondary = { },
                onClickBack = { },
                onClose = { }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
