/*
 * Draws a registration-data menu screen: a modal loading overlay driven by the view state's
 * isLoading flag, then a column of three tappable rows (address, phone, email), each forwarding
 * its own RegistrationDataAction through onUiEvent. A separate header composable sends
 * HeaderIconClick from its left icon. Neither composable holds state of its own; the caller
 * supplies the view state and the loading state object, and handles every action.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun RegistrationDataScreen(
    uiState: RegistrationDataViewState,
    onUiEvent: (RegistrationDataAction) -> Unit,
    loadingState: LoadingState,
) {
    // This runs on every recomposition, so the overlay follows uiState.isLoading as it changes.
    // The message is also set on each pass, because stringResource is itself composable and can
    // only be read inside composition.
    loadingState.handleLoading(uiState.isLoading)
    loadingState.setTextMessage(stringResource(id = R.string.loading_message))

    AnnecyLoading.ModalWithMessage(state = loadingState)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getAnnecyColors().neutralLight01)
    ) {
        // There is only one reference, so the single constraint just pins the column's top to the
        // parent's top with a spacingXXS margin; nothing constrains its sides.
        val createdRef = createRef()
        Column(
            modifier = Modifier.constrainAs(createdRef) {
                top.linkTo(parent.top, AnnecyDimens.spacingXXS)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The three rows differ only in label and action, so adding a row takes a string
            // resource and an action to send.
            AnnecyCollections.SingleTextItem(
                text = stringResource(id = R.string.registration_data_address_menu_item),
                modifier = Modifier,
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick = { onUiEvent(RegistrationDataAction.AddressClick) }
            )

            AnnecyCollections.SingleTextItem(
                text = stringResource(id = R.string.registration_data_phone_menu_item),
                modifier = Modifier,
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick = { onUiEvent(RegistrationDataAction.PhoneClick) }
            )

            AnnecyCollections.SingleTextItem(
                text = stringResource(id = R.string.registration_data_email_menu_item),
                modifier = Modifier,
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                onClick = { onUiEvent(RegistrationDataAction.EmailClick) }
            )
        }
    }
}

@Composable
fun RegistrationDataHeader(
    onUiEvent: (RegistrationDataAction) -> Unit,
) {
    // The left icon is made visible, and tapping it only reports HeaderIconClick; what that does
    // is left to the caller.
    AnnecyHeaderFlow(
        title = stringResource(id = R.string.registration_data_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(RegistrationDataAction.HeaderIconClick) }
    )
}
