package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * First step of the password creation: the user types the cell phone and the CPF; continuing asks
 * for the SMS token.
 */
@Composable
fun CellPhoneConfirmationScreen(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        HeaderField(onUiEvent, Modifier.testTag("HEADER_FIELD"))
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            val (cellPhoneField, cpfField, rememberCpf, headingField, headerField, bodyField, knowMoreLinkField) = createRefs()
            CellPhoneConfirmationScreenConstraintLayoutContent(
                cellPhoneField, cpfField, rememberCpf, uiState, onUiEvent,
                headingField, headerField, bodyField, knowMoreLinkField
            )
        }
        CellPhoneConfirmationScreenContinueButton(uiState, onUiEvent).Content()
    }
}

/**
 * The back arrow works as the system back.
 */
@Composable
internal fun HeaderField(onUiEvent: (CellPhoneConfirmationAction) -> Unit, modifier: Modifier) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AnnecyHeaderFlow(
        modifier = modifier,
        title = stringResource(R.string.cell_phone_confirmation_create_new_password),
        leftIconIsVisible = true,
        leftClick = { backDispatcher?.onBackPressed() }
    )
}

@Composable
internal fun HeadingField(modifier: Modifier) {
    AnnecyHeading(
        text = stringResource(R.string.cell_phone_confirmation_heading_text),
        type = HeadingType.LG,
        modifier = modifier
    )
}

@Composable
internal fun BodyField(modifier: Modifier) {
    AnnecyBody(text = stringResource(R.string.cell_phone_confirmation_body_text), modifier = modifier)
}

@Composable
internal fun LearnMoreAboutSecureMobileLinkField(onUiEvent: (CellPhoneConfirmationAction) -> Unit, modifier: Modifier) {
    ConstraintLayout(modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS)) {
        val (iconRef, linkRef) = createRefs()
        LearnMoreLinkFieldContent(this, {}, iconRef, linkRef, onUiEvent)
    }
}

@Composable
internal fun CellPhoneField(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    modifier: Modifier
) {
    AnnecyInputText(
        modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        text = uiState.cellPhoneNumber,
        textHint = stringResource(R.string.cell_phone_confirmation_cell_phone_hint),
        placeHolderText = stringResource(R.string.cell_phone_confirmation_cell_phone_place_holder),
        infoMessage = if (uiState.hasErrorCellPhoneNumber) {
            stringResource(R.string.cell_phone_confirmation_cell_phone_error_message)
        } else {
            null
        },
        isError = uiState.hasErrorCellPhoneNumber,
        mask = "(##) #####-####",
        annecyKeyboardType = AnnecyKeyboardType.Phone,
        onTextChange = CellNumberChange(onUiEvent)
    )
}

@Composable
internal fun CpfField(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS)) {
        CpfFieldContent({}, uiState, onUiEvent)
    }
}

@Composable
internal fun RememberCpfField(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    modifier: Modifier
) {
    val isChecked = remember { mutableStateOf(uiState.isRememberUserId) }
    AnnecyCheckBox(
        modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        label = stringResource(R.string.cell_phone_confirmation_remember_cpf_label),
        isChecked = isChecked.value,
        onCheckedChange = RememberCpfCheckedChange(isChecked, onUiEvent)
    )
}

@Composable
internal fun ContinueButtonField(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    modifier: Modifier
) {
    AnnecyButton(
        modifier = modifier,
        text = stringResource(R.string.cell_phone_confirmation_button_text),
        isLoading = uiState.isLoading,
        enabled = uiState.hasValidCredentials,
        onClick = `-ContinueButtonClick`(onUiEvent)
    )
}

/**
 * The form fields as one card block.
 */
@Composable
internal fun CardContent(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    changed: Int
) {
    Column {
        CellPhoneField(uiState, onUiEvent, Modifier.fillMaxWidth())
        CpfField(uiState, onUiEvent, Modifier.fillMaxWidth())
        RememberCpfField(uiState, onUiEvent, Modifier)
    }
}

/**
 * Error of the SMS token request; its button collapses the sheet and runs onOkClick.
 */
@Composable
fun CellPhoneConfirmationErrorBottomSheetDialog(sheetState: AnnecySheetState, onOkClick: () -> Unit) {
    val footer = CellPhoneConfirmationErrorBottomSheetDialogContent(sheetState, onOkClick)
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = null,
        closeButtonIsVisible = true,
        bodyContent = lambda1,
        footerContent = { footer() },
        onCloseListener = CellPhoneConfirmationErrorBottomSheetDialogDismissLambda(sheetState)
    )
}

@Composable
internal fun Body() {
    AnnecyBody(text = stringResource(R.string.cell_phone_confirmation_error_body_text))
}

@Composable
internal fun Footer(onClickBtn: () -> Unit) {
    AnnecyButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.cell_phone_confirmation_error_btn),
        onClick = FooterClickLambda(onClickBtn)
    )
}
