/*
 * Renders the confirm-address header and body in Compose from a ConfirmAddressViewState, and
 * passes user intent upward as ConfirmAddressAction values through one onUiEvent callback. The
 * body first pushes the state's loading flag and a localized message into the caller's
 * LoadingState and draws a modal loader. It then uses ConstraintLayout to stack a content area
 * above a button block.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState

@Composable
internal fun HeaderConfirmAddressScreen(
    onUiEvent: (ConfirmAddressAction) -> Unit,
) {
    // The back icon only emits Dismiss; what that does is up to whoever handles onUiEvent.
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.confirm_address_header),
        leftIconIsVisible = true,
        leftClick = {
            onUiEvent(
                ConfirmAddressAction.Dismiss
            )
        },
    )
}

@Composable
internal fun ConfirmAddressScreen(
    state: ConfirmAddressViewState,
    loadingState: LoadingState,
    onUiEvent: (ConfirmAddressAction) -> Unit,
) {
    // This runs on every recomposition, so the loader tracks state.isLoading each time the state
    // changes.
    loadingState.handleLoading(state.isLoading)
    loadingState.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(
        state = loadingState,
    )

    ConstraintLayout(
        Modifier
            .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {

        // Content
        val (textItemNew, buttons) = createRefs()

        // Only this block scrolls; it is pinned to the top of the screen and ends above the buttons.
        ConstraintLayout(
            Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(textItemNew) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttons.top)
                    // With top and bottom both linked, fillToConstraints gives this block exactly
                    // the height between the screen top and the buttons, so long content scrolls
                    // instead of pushing the buttons off screen.
                    height = Dimension.fillToConstraints
                }
        ) {
            val (titleField, cardAddressTitle, cardAddressField) = createRefs()
            ConfirmAddressConstraintContent(
                scope = this,
                onHelpersChanged = {},
                titleField = titleField,
                cardAddressTitle = cardAddressTitle,
                cardAddressField = cardAddressField,
                uiState = state
            )
        }

        ConstraintLayout(
            Modifier
                .constrainAs(buttons) {
                    // With no top link, this block keeps its natural height, and its top edge
                    // marks where the scroll area ends.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Only the button block gets onUiEvent; the content block above gets none, and both
            // get a no-op onHelpersChanged.
            ConfirmAddressButtonsContent(
                scope = this,
                onHelpersChanged = {},
                uiState = state,
                onUiEvent = onUiEvent,
            )
        }
    }
}
