package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The address form of the card and profile update-address screens: zip code (with the link to
 * the post office search), street, number or "no number", complement, district, city and state.
 * City and state come from the zip code lookup and are read-only.
 */
@Composable
fun UpdateAddressScreen(
    uiState: UpdateAddressViewState,
    loadingState: LoadingState,
    onUiEvent: (UpdateAddressAction) -> Unit,
) {
    loadingState.handleLoading(uiState.isLoading)
    loadingState.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(state = loadingState)

    val address = uiState.cardRegistrationData
    val onAddressChange: (br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData) -> Unit =
        { onUiEvent(UpdateAddressAction.AddressChange(it)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            AnnecyInputText(
                modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_CEP"),
                text = address?.zipCode.orEmpty(),
                textHint = stringResource(R.string.update_address_cep_field),
                placeHolderText = stringResource(R.string.update_address_cep_placeholder),
                infoMessage = if (uiState.isZipCodeInvalid) stringResource(R.string.update_address_cep_invalid) else null,
                isError = uiState.isZipCodeInvalid,
                maxInputChars = UpdateAddressViewState.ZIP_CODE_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Number,
                onTextChange = { onUiEvent(UpdateAddressAction.ZipCodeTextChange(it)) }
            )
            AnnecyLink(
                modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                text = stringResource(R.string.update_address_cep_link),
                url = null,
                onClick = { onUiEvent(UpdateAddressAction.PostOfficeClick) }
            )
            if (address != null) {
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_STREET"),
                    text = address.address.orEmpty(),
                    textHint = stringResource(R.string.update_address_street_field),
                    placeHolderText = stringResource(R.string.update_address_street_placeholder),
                    onTextChange = { onAddressChange(address.copy(address = it)) }
                )
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_NUMBER"),
                    text = address.number.orEmpty(),
                    textHint = stringResource(R.string.update_address_number_field),
                    placeHolderText = stringResource(R.string.update_address_number_placeholder),
                    isEnabled = !uiState.hasNoNumber,
                    annecyKeyboardType = AnnecyKeyboardType.Number,
                    onTextChange = { onAddressChange(address.copy(number = it)) }
                )
                AnnecyCheckBox(
                    modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                    label = stringResource(R.string.update_address_no_number_checkbox),
                    isChecked = uiState.hasNoNumber,
                    onCheckedChange = { onUiEvent(UpdateAddressAction.NoNumberChange(it)) }
                )
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_COMPLEMENT"),
                    text = address.complement.orEmpty(),
                    textHint = stringResource(
                        if (uiState.hasNoNumber) R.string.update_address_complement_field_required
                        else R.string.update_address_complement_field
                    ),
                    placeHolderText = stringResource(R.string.update_address_complement_placeholder),
                    onTextChange = { onAddressChange(address.copy(complement = it)) }
                )
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_NEIGHBORHOOD"),
                    text = address.neighborhood.orEmpty(),
                    textHint = stringResource(R.string.update_address_neighborhood_field),
                    placeHolderText = stringResource(R.string.update_address_neighborhood_placeholder),
                    onTextChange = { onAddressChange(address.copy(neighborhood = it)) }
                )
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_CITY"),
                    text = address.city.orEmpty(),
                    textHint = stringResource(R.string.update_address_city_field),
                    readOnly = true
                )
                AnnecyInputText(
                    modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS).testTag("UPDATE_ADDRESS_STATE"),
                    text = address.state.orEmpty(),
                    textHint = stringResource(R.string.update_address_state_field),
                    readOnly = true
                )
            }
        }
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .testTag("UPDATE_ADDRESS_BUTTON"),
            text = stringResource(R.string.update_address_button),
            enabled = uiState.isAddressComplete,
            onClick = { onUiEvent(UpdateAddressAction.ContinueClick) }
        )
    }
}

@Composable
fun UpdateAddressHeader(onUiEvent: (UpdateAddressAction) -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.update_address_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(UpdateAddressAction.BackAction) },
    )
}
