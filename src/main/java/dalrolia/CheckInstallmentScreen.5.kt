package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Renderiza o estado vazio de parcelas.
 */
@Composable
private fun ParceleEmptyState(onNavigation: (String) -> Unit) {
    // The close button is hidden, so the footer button is the only action this page offers to the
    // user.
    AnnecyModals.FullPage(
        showCloseButton = false,
        footer = FooterSingleButton(
            primaryActionText = stringResource(R.string.parcele_installment_button_emptyState),
            primaryActionType = ButtonType.PRIMARY,
            onPrimaryActionClick = remember(onNavigation) {
                {
                    // Remembered per onNavigation, this lambda stays the same across
                    // recompositions until a new callback arrives; it sends the user to the
                    // simulation graph.
                    onNavigation(HomeRoute.SimulateGraph.route)
                }
            }
        )
    ) {
    }
}
