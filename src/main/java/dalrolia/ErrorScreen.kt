package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.ErrorRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton

/**
 * Full-page error of the parcele flows: the ErrorParcele's texts, its main button and, when it has
 * one, its secondary button. Each button hands its route to the matching callback; closing the
 * page runs onClose. onClickBack is the callers' third route callback; no element of this page
 * sends it.
 */
@Composable
fun ErrorScreen(
    overlayState: OverlayState,
    errorParcele: ErrorParcele?,
    isHireParceleScreen: Boolean = false,
    onClickPrimary: (String) -> Unit = {},
    onClickSecondary: (String) -> Unit = {},
    onClickBack: (String) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val parcele = errorParcele ?: return
    AnnecyOverlay(state = overlayState) {
        val primaryText = parcele.mainButtonText?.let { stringResource(it) }.orEmpty()
        val primaryClick = FooterPrimaryClick(onClickPrimary, isHireParceleScreen, ErrorRoute.Home.route, parcele)
        val secondaryText = parcele.secondaryButtonText?.let { stringResource(it) }
        AnnecyModals.FullPage(
            footerSingleButton = if (secondaryText == null) {
                FooterSingleButton(text = primaryText, onClick = primaryClick)
            } else null,
            footerButtonGroup = secondaryText?.let {
                FooterButtonGroup(
                    textPrimary = primaryText,
                    textSecondary = it,
                    onClickPrimary = primaryClick,
                    onClickSecondary = FooterSecondaryClick(onClickSecondary, parcele),
                )
            },
            onClickCloseButton = {
                overlayState.hide()
                onClose()
            },
        ) {
            ErrorScreenContent(parcele)
        }
    }
}

/**
 * Main button of the error: goes to the error's own route; with none, to errorRoute. On the hire
 * screens (bank slip, Pix, contracted) going back to the parcele home means leaving to errorRoute.
 */
fun onPrimaryButtonClick(
    onClickPrimary: (String) -> Unit,
    isHireParceleScreen: Boolean,
    errorRoute: String,
    routeMainButton: String?,
) {
    val route = when {
        routeMainButton == null -> errorRoute
        isHireParceleScreen && routeMainButton == HomeRoute.ParceleBack.route -> errorRoute
        else -> routeMainButton
    }
    onClickPrimary(route)
}
