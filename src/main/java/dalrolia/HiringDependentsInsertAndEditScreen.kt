package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val TAG_INPUT_NAME = "inpInsuranceDependentName"
private const val TAG_INPUT_CPF = "inpInsuranceDependentCpf"
private const val TAG_INPUT_DATE_BORN = "inpInsuranceDependentDateBorn"
private const val TAG_INPUT_DEGREE = "inpInsuranceDependentDegreeOfKinship"
private const val TAG_INPUT_NAME_MOTHER = "inpInsuranceDependentNameMother"
private const val TAG_CONFIRM_DELETE_BODY = "lblInsuranceConfirmDeleteDependent"

private const val KEY_NAME = "name"
private const val KEY_CPF = "cpf"
private const val KEY_DATE_BORN = "dateBorn"
private const val KEY_DEGREE = "degreeOfKinship"
private const val KEY_NAME_MOTHER = "nameMother"

private const val CPF_MASK = "###.###.###-##"
private const val CPF_MAX_LENGTH = 11
private const val DATE_MASK = "##/##/####"
private const val DATE_MAX_LENGTH = 8
private const val NAME_MAX_LENGTH = 60
private const val KINSHIP_LIST_MAX_HEIGHT = 360

/**
 * Form of one dependent. Opened from the list with an empty form (add) or with the dependent to
 * change (edit, when dependentFormState.isEditDependent is set). The form lives in the hiring view
 * state; the buttons write the result into dependentFormState's list and go back to the list.
 */
@Composable
fun HiringDependentsInsertAndEditScreen(
    onNavigation: (String) -> Unit,
    modifier: Modifier = Modifier,
    product: Product,
    insuranceState: InsuranceHiringView,
    dependentFormState: DependentFormStateImpl,
    navController: NavHostController,
    hiringViewModel: HiringViewModel = hiltViewModel()
) {
    val uiState by hiringViewModel.uiState.collectAsState()
    val isEdit = dependentFormState.isEditDependent
    val enableButton = remember { mutableStateOf(false) }
    val kinshipOverlay = rememberOverlayState()
    val confirmDeleteOverlay = rememberOverlayState()

    // Seeds the form once per entry: the dependent being edited, or what was picked before (the
    // degree of kinship screen fills it) for a new one.
    LaunchedEffect(Unit) {
        insuranceState.flowOfDependents = true
        val seed = if (isEdit) dependentFormState.dependentEdit.value else dependentFormState.dependentForm.value
        hiringViewModel.dispatch(HiringAction.UpdateDependentForm(seed.copy(errorValidateFormDependent = mutableMapOf())))
        hiringViewModel.dispatch(HiringAction.SelectedDegreeOfKinship(seed.degreeOfKinship))
        if (isEdit) {
            hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringDependentsEditScreen(product))
        }
    }

    LaunchedEffect(hiringViewModel.screen) {
        hiringViewModel.screen.collect(NavigationCollector(onNavigation))
    }

    // The button follows the form: every field filled and no error left.
    LaunchedEffect(uiState.dependentForm, uiState.degreeOfKinshipState) {
        enableButton.value = DependentFormActions.validateEnableButton(
            uiState,
            uiState.dependentForm.errorValidateFormDependent
        )
    }

    // A chosen degree of kinship closes the selector.
    LaunchedEffect(uiState.dependentForm.degreeOfKinship) {
        kinshipOverlay.hide()
    }

    LaunchedEffect(uiState.enableBottomSheetConfirm) {
        confirmDeleteOverlay.handleVisibility(uiState.enableBottomSheetConfirm)
    }

    HiringBaseScreenDependent(
        modifier = modifier,
        headerContent = {
            if (isEdit) HiringHeaderEditDependent(product = product) else HiringHeaderDependent(product = product)
        },
        contentScreen = {
            DependentFormFields(
                uiState = uiState,
                dependentFormState = dependentFormState,
                hiringViewModel = hiringViewModel,
                onDegreeClick = { kinshipOverlay.display() }
            )
        },
        footerContent = {
            if (isEdit) {
                HiringFooterEditDependent(
                    modifier = Modifier,
                    enableWhiteButton = true,
                    enableBlueButton = enableButton.value,
                    whiteButtonAction = ConfirmDeleteDependentAction(hiringViewModel),
                    blueButtonAction = EditDependentAction(
                        dependentFormState, uiState, hiringViewModel, product, navController
                    )
                )
            } else {
                HiringFooterAddDependents(
                    modifier = Modifier,
                    enableButtonAddDependents = enableButton,
                    onClick = AddDependentAction(
                        dependentFormState, uiState, hiringViewModel, product, navController
                    )
                )
            }
        }
    )

    val degreeOfKinshipList = stringArrayResource(id = R.array.dependent_degree_of_kinship_list)
    AnnecyBottomSheets.Overlay(kinshipOverlay) {
        AnnecyBottomSheets.ContentBasedWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.dependent_degree_text_input),
            closeButtonIsVisible = true,
            bodyContent = {
                LazyColumn(
                    modifier = Modifier.heightIn(max = KINSHIP_LIST_MAX_HEIGHT.dp),
                    content = DependentsListBuilder(degreeOfKinshipList, hiringViewModel, uiState, enableButton)
                )
            },
            onCloseListener = {
                DegreeOfKinshipUpdateAction(hiringViewModel, uiState)()
                kinshipOverlay.hide()
            }
        )
    }

    AnnecyBottomSheets.Overlay(confirmDeleteOverlay) {
        AnnecyBottomSheets.ContentBased(
            state = this,
            headerTitle = stringResource(R.string.message_confirm_delete_dependent),
            closeButtonIsVisible = true,
            bodyContent = {
                AnnecyBody(
                    text = stringResource(R.string.message_body_bottomSheet_confirm_delete_dependent),
                    modifier = Modifier.resourceId(TAG_CONFIRM_DELETE_BODY)
                )
            },
            footerContent = {
                RowDoubleButton(
                    whiteButtonLabel = stringResource(R.string.dependent_action_cancel),
                    blueButtonLabel = stringResource(R.string.dependent_action_delete),
                    enableWhiteButton = true,
                    enableBlueButton = true,
                    whiteButtonAction = { hiringViewModel.dispatch(HiringAction.Dismiss) },
                    blueButtonAction = {
                        DependentFormActions.deleteDependentAndGoToAddAndList(
                            dependentFormState, hiringViewModel, product, navController
                        )
                    }
                )
            },
            onCloseListener = { hiringViewModel.dispatch(HiringAction.Dismiss) }
        )
    }
}

@Composable
private fun DependentFormFields(
    uiState: HiringViewState,
    dependentFormState: DependentFormStateImpl,
    hiringViewModel: HiringViewModel,
    onDegreeClick: () -> Unit
) {
    val form = uiState.dependentForm
    val errors = form.errorValidateFormDependent
    // Editing keeps the dependent's own CPF out of the duplicate check.
    val otherDependents = remember(dependentFormState.isEditDependent, dependentFormState.editDependentIndex) {
        OtherDependents(dependentFormState)
    }

    fun update(changed: DependentForm) = hiringViewModel.dispatch(HiringAction.UpdateDependentForm(changed))

    Column(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS)) {
        FormField(
            tag = TAG_INPUT_NAME,
            text = form.name,
            hint = stringResource(R.string.dependent_name_text_input),
            placeholder = stringResource(R.string.dependent_name_text_placeholder),
            error = errors[KEY_NAME],
            maxChars = NAME_MAX_LENGTH,
            onTextChange = {
                update(form.copy(name = it, errorValidateFormDependent = form.validateName(errors.toMutableMap(), it)))
            }
        )
        FormField(
            tag = TAG_INPUT_CPF,
            text = form.cpf,
            hint = stringResource(R.string.dependent_cpf_text_input),
            placeholder = stringResource(R.string.dependent_cpf_text_placeholder),
            error = errors[KEY_CPF],
            mask = CPF_MASK,
            maxChars = CPF_MAX_LENGTH,
            keyboard = AnnecyKeyboardType.Number,
            onTextChange = {
                update(form.copy(cpf = it, errorValidateFormDependent = form.validateCpf(errors.toMutableMap(), it, otherDependents)))
            }
        )
        FormField(
            tag = TAG_INPUT_DATE_BORN,
            text = form.dateBorn,
            hint = stringResource(R.string.dependent_date_born_text_input),
            placeholder = stringResource(R.string.dependent_birthday_placeholder),
            error = errors[KEY_DATE_BORN],
            mask = DATE_MASK,
            maxChars = DATE_MAX_LENGTH,
            keyboard = AnnecyKeyboardType.Number,
            onTextChange = {
                update(form.copy(dateBorn = it, errorValidateFormDependent = form.validateDateBorn(errors.toMutableMap(), it)))
            }
        )
        // Read-only: the value comes from the degree of kinship selector.
        Box(modifier = Modifier.fillMaxWidth()) {
            FormField(
                tag = TAG_INPUT_DEGREE,
                text = uiState.degreeOfKinshipState.textValueSelected.ifEmpty { form.degreeOfKinship },
                hint = stringResource(R.string.dependent_degree_text_input),
                placeholder = stringResource(R.string.dependent_degree_text_placeholder),
                error = errors[KEY_DEGREE],
                readOnly = true,
                onTextChange = {}
            )
            Box(modifier = Modifier.matchParentSize().clickable(onClick = onDegreeClick))
        }
        FormField(
            tag = TAG_INPUT_NAME_MOTHER,
            text = form.nameMother,
            hint = stringResource(R.string.dependent_name_mother_text_input),
            placeholder = stringResource(R.string.dependent_name_mother_text_placeholder),
            error = errors[KEY_NAME_MOTHER],
            maxChars = NAME_MAX_LENGTH,
            onTextChange = {
                update(form.copy(nameMother = it, errorValidateFormDependent = form.validateNameMother(errors.toMutableMap(), it)))
            }
        )
    }
}

@Composable
private fun FormField(
    tag: String,
    text: String,
    hint: String,
    placeholder: String,
    error: String?,
    mask: String = "",
    maxChars: Int? = null,
    keyboard: AnnecyKeyboardType = AnnecyKeyboardType.Text,
    readOnly: Boolean = false,
    onTextChange: (String) -> Unit
) {
    AnnecyInputText(
        modifier = Modifier
            .resourceId(tag)
            .padding(bottom = AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        text = text,
        textHint = hint,
        placeHolderText = placeholder,
        infoMessage = error,
        isError = error != null,
        readOnly = readOnly,
        mask = mask,
        maxInputChars = maxChars,
        annecyKeyboardType = keyboard,
        onTextChange = onTextChange
    )
}

// The dependents list without the one being edited.
private class OtherDependents(private val dependentFormState: DependentFormStateImpl) : DependentListSource {
    override val listOfDependents: MutableList<DependentForm>
        get() = dependentFormState.listOfDependents.filterIndexed { index, _ ->
            !dependentFormState.isEditDependent || index != dependentFormState.editDependentIndex
        }.toMutableList()
}
