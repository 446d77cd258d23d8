package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/** Sheet "continue": closes the sheet and moves the flow on to the address confirmation step. */
internal class BlockingReasonScreenBottomSheetNavigationActionHandler(
    private val overlayState: OverlayState,
    private val onNavigation: ((String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        overlayState.hide()
        onNavigation?.invoke(CardDuplicateRoute.AddressConfirmationRoute.route)
    }
}

/** Sheet close icon: only hides the sheet; the selected reason is kept. */
internal class BlockingReasonScreenBottomSheetDismissHandler(
    private val overlayState: OverlayState,
) : () -> Unit {
    override fun invoke() {
        overlayState.hide()
    }
}

/** Footer of the reason sheet: one continue button. */
@Composable
internal fun BlockingReasonSheetButtons(onContinue: () -> Unit) {
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AnnecyDimens.spacingXXXS)
            .resourceId(BOTTOM_SHEET_CONTINUE_BUTTON),
        text = stringResource(R.string.blocking_reason_continue_label),
        onClick = onContinue,
    )
}
