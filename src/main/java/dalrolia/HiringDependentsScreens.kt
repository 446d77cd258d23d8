/*
 * Shows the dependents step of insurance hiring: a button to add a dependent, the list of
 * dependents already entered with an edit action on each, and a footer with the total price and a
 * button to continue. Screen-level state lives in DependentFormStateImpl and InsuranceStateImpl,
 * and user actions become HiringAction dispatches on HiringViewModel. When the screen first enters
 * composition, it resets the form draft, marks the dependents flow as active and shows any pending
 * success toast. Edit clicks write the chosen dependent and its index into the form state before
 * asking the view model to open the form.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Test tags applied through resourceId so UI tests can find the add button, each edit button and
 * each dependent's labels.
 */
private const val TEST_TAG_BUTTON_ADD_DEPENDENT = "btnInsuranceGoToAddDependentScreen"
private const val TEST_TAG_BUTTON_TO_EDIT = "btnInsuranceEditAction"
private const val TEST_TAG_LABEL_DEGREE_OF_KINSHIP = "lblInsuranceDependentDegreeOfKinship"
private const val TEST_TAG_LABEL_NAME = "lblInsuranceDependentName"
/**
 * Row weight given to the text column of each dependent, so the labels take the free width and the
 * edit button stays at the row's end.
 */
const val WEIGHT = 1f

@Composable
fun HiringDependentsAddScreen(
    onNavigation: (String) -> Unit,
    modifier: Modifier = Modifier,
    product: Product,
    hiringViewModel: HiringViewModel = hiltViewModel(),
    toastState: ToastState,
    dependentFormState: DependentFormStateImpl,
    insuranceState: InsuranceStateImpl
) {
    // Only navigation results are handled here (form and review steps); every other result is
    // ignored.
    LaunchedEffect(hiringViewModel.screen) {
        // Keyed on the flow itself, so collection restarts only if a different flow instance is
        // exposed.
        hiringViewModel.screen.collect(NavigationCollector(onNavigation))
    }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        insuranceState.flowOfDependents = true
        // Clearing the draft and edit target here keeps data from an earlier add or edit from
        // showing up when the form is opened again with the add button.
        resetInitialStateInScreen(dependentFormState)
        handleWithToast(dependentFormState, toastState, hiringViewModel)
    }

    HiringBaseScreenDependent(
        modifier = modifier,
        headerContent = { HiringHeaderDependent(product = product) },
        contentScreen = {
            HiringButtonAddAndListOfDependents(
                modifier = modifier,
                dependentFormState = dependentFormState,
                onClickAddButton = {
                    openFormInsertOrEdit(hiringViewModel, product)
                },
                onClickEditButton = { dependent, index ->
                    enableDependentStateForEdit(dependentFormState, dependent, index)
                    openFormInsertOrEdit(hiringViewModel, product)
                }
            )
        },
        footerContent = {
            product.planCoverage?.firstOrNull()?.let { coverage ->
                coverage.installmentValue?.let {
                    // Shown only when the first plan coverage exists and has an installment value.
                    // The price is that value multiplied by one more than the number of listed
                    // dependents, so with 2 dependents it is multiplied by 3.
                    HiringFooter(
                        insuranceValue = getInstallmentValueTimesQuantity(
                            it,
                            dependentFormState.listOfDependents.size + 1
                        ),
                        typePlan = getTypePlan(coverage),
                        onClick = {
                            hiringViewModel.dispatch(
                                HiringAction.TermStepDispatchAction(
                                    product
                                )
                            )
                        }
                    )
                }
            }
        }
    )
}

@Composable
fun HiringButtonAddAndListOfDependents(
    modifier: Modifier,
    dependentFormState: DependentFormStateImpl,
    onClickAddButton: () -> Unit,
    onClickEditButton: (DependentForm, Int) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val accessibilityEditDependent = stringResource(id = R.string.insurance_accessibility_text_edit_dependent)

    Column {
        AnnecyButton(
            text = stringResource(id = R.string.dependent_button_add_dependents),
            type = ButtonType.SECONDARY,
            onClick = onClickAddButton,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = AnnecyDimens.spacingXXXS, bottom = AnnecyDimens.spacingXXS)
                .resourceId(TEST_TAG_BUTTON_ADD_DEPENDENT)
        )
        // The list position is passed back on edit and later stored as editDependentIndex, so it
        // must match the order of listOfDependents.
        dependentFormState.listOfDependents.forEachIndexed { index, dependent ->
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        modifier = modifier
                            .weight(WEIGHT)
                            .semantics(mergeDescendants = true) {}
                    ) {
                        AnnecyBody(
                            text = dependent.degreeOfKinship,
                            modifier = Modifier
                                .padding(top = AnnecyDimens.spacingXXXS)
                                .resourceId(TEST_TAG_LABEL_DEGREE_OF_KINSHIP)
                        )
                        AnnecyBody(
                            text = dependent.name,
                            color = annecyColors.neutralDark03,
                            modifier = Modifier
                                .padding(bottom = AnnecyDimens.spacingXXXS)
                                .resourceId(TEST_TAG_LABEL_NAME)
                        )
                    }
                    AnnecyButton(
                        text = stringResource(id = R.string.dependent_action_edit),
                        type = ButtonType.TERTIARY,
                        onClick = {
                            onClickEditButton(dependent, index)
                        },
                        modifier = modifier
                            .resourceId(TEST_TAG_BUTTON_TO_EDIT)
                            .semantics {
                                // Replaces the visible edit text for screen readers, since each
                                // row's button has the same label.
                                contentDescription = accessibilityEditDependent
                            }
                    )
                }
                AnnecyDivider(true, modifier = Modifier)
            }
        }
    }
}

/**
 * Only an exact match with the value billing type selects TYPE_PLAN_VALUE. Any other billingType,
 * including an unknown one, falls back to percentage.
 */
private fun getTypePlan(coverage: PlanCoverage): TypePlan =
    if (coverage.billingType == TypePlan.TYPE_PLAN_VALUE.value) {
        TypePlan.TYPE_PLAN_VALUE
    } else {
        TypePlan.TYPE_PLAN_PERCENTAGE
    }

/**
 * Only the draft, the edit target and the edit flag are reset. The list of dependents is kept, and
 * editDependentIndex is left as it was.
 */
private fun resetInitialStateInScreen(dependentFormState: DependentFormStateImpl) {
    dependentFormState.dependentForm.value = DependentForm()
    dependentFormState.dependentEdit.value = DependentForm()
    dependentFormState.isEditDependent = false
}

// Shows the pending success toast (add, delete or save) and clears its flag
private fun handleWithToast(
    dependentFormState: DependentFormStateImpl,
    toastState: ToastState,
    hiringViewModel: HiringViewModel
) {
    // The else-if chain shows at most one toast per entry. If several flags are set, add takes
    // priority, and the other flags stay true until a later entry into the screen.
    if(dependentFormState.enableToastAdd){
        toastState.open()
        // Each branch builds the toast message and then lets the view model time how long the
        // toast stays open. The matching flag is cleared afterwards so the toast is not shown
        // again on the next entry.
        dependentFormState.createToast("O dependente foi adicionado!", NotificationStatus.SUCCESS, true)
        hiringViewModel.timeToast(toastState)
        dependentFormState.enableToastAdd = false
    } else if(dependentFormState.enableToastDelete) {
        toastState.open()
        dependentFormState.createToast("O dependente foi excluído!", NotificationStatus.SUCCESS, true)
        hiringViewModel.timeToast(toastState)
        dependentFormState.enableToastDelete = false
    } else if(dependentFormState.enableToastSave) {
        toastState.open()
        dependentFormState.createToast("O dependente foi alterado!", NotificationStatus.SUCCESS, true)
        hiringViewModel.timeToast(toastState)
        dependentFormState.enableToastSave = false
    }
}

/**
 * Sets the edit flag, the dependent to edit and its list index together, so the form can tell an
 * edit from an insert and knows which entry to replace.
 */
internal fun enableDependentStateForEdit(
    dependentFormState: DependentFormStateImpl,
    dependent: DependentForm,
    index: Int
) {
    dependentFormState.isEditDependent = true
    dependentFormState.dependentEdit.value = dependent
    dependentFormState.editDependentIndex = index
}

/**
 * Used for both insert and edit. The mode depends only on the form state set beforehand, which is
 * why the edit click sets that state before calling this.
 */
internal fun openFormInsertOrEdit(hiringViewModel: HiringViewModel, product: Product) {
    hiringViewModel.dispatch(
        HiringAction.GoToInsertAndEditForm(product)
    )
}
