package dalrolia

import androidx.navigation.NavHostController

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

/**
 * What the dependent form's buttons do: add, save or delete a dependent in the shared list, raise
 * the matching toast flag for the list screen, clear the form and go back to the list.
 */
object DependentFormActions {

    fun changeStateAddDependentActionAndGoToAddAndList(
        dependentFormState: DependentFormStateImpl,
        uiState: HiringViewState,
        hiringViewModel: HiringViewModel,
        product: Product,
        navController: NavHostController
    ) {
        dependentFormState.listOfDependents.add(uiState.dependentForm.withoutErrors())
        dependentFormState.enableToastAdd = true
        backToAddAndList(dependentFormState, hiringViewModel, product, navController)
    }

    /**
     * The edited entry is the one at editDependentIndex; an index outside the list changes nothing.
     */
    fun changeStateEditDependentActionAndGoToAddAndList(
        dependentFormState: DependentFormStateImpl,
        uiState: HiringViewState,
        hiringViewModel: HiringViewModel,
        product: Product,
        navController: NavHostController
    ) {
        val index = dependentFormState.editDependentIndex
        if (index in dependentFormState.listOfDependents.indices) {
            dependentFormState.listOfDependents[index] = uiState.dependentForm.withoutErrors()
            dependentFormState.enableToastSave = true
        }
        backToAddAndList(dependentFormState, hiringViewModel, product, navController)
    }

    fun deleteDependentAndGoToAddAndList(
        dependentFormState: DependentFormStateImpl,
        hiringViewModel: HiringViewModel,
        product: Product,
        navController: NavHostController
    ) {
        val index = dependentFormState.editDependentIndex
        if (index in dependentFormState.listOfDependents.indices) {
            dependentFormState.listOfDependents.removeAt(index)
            dependentFormState.enableToastDelete = true
        }
        hiringViewModel.dispatch(HiringAction.EnableBottomSheetDependents(false))
        backToAddAndList(dependentFormState, hiringViewModel, product, navController)
    }

    fun enableBottomSheetConfirmDelete(hiringViewModel: HiringViewModel) {
        hiringViewModel.dispatch(HiringAction.EnableBottomSheetDependents(true))
    }

    /**
     * The degree of kinship is read from the selector first, since a choice made a moment ago is
     * there before it reaches the form.
     */
    fun validateEnableButton(uiState: HiringViewState, errors: MutableMap<String, String>): Boolean {
        val form = uiState.dependentForm
        val degree = uiState.degreeOfKinshipState.textValueSelected.ifEmpty { form.degreeOfKinship }
        return form.validateEnableButton(errors, form.name, form.cpf, form.dateBorn, degree, form.nameMother)
    }

    // The list screen is normally right below the form; when it is not on the back stack it is
    // opened again.
    private fun backToAddAndList(
        dependentFormState: DependentFormStateImpl,
        hiringViewModel: HiringViewModel,
        product: Product,
        navController: NavHostController
    ) {
        dependentFormState.isEditDependent = false
        dependentFormState.dependentForm.value = DependentForm()
        dependentFormState.dependentEdit.value = DependentForm()
        hiringViewModel.dispatch(HiringAction.UpdateDependentForm(DependentForm()))
        hiringViewModel.dispatch(HiringAction.SelectedDegreeOfKinship(""))
        val backToList = navController.popBackStack(
            Routes.HiringDependentsAddRoute.route + "/{product}",
            inclusive = false
        )
        if (!backToList) {
            hiringViewModel.dispatch(HiringAction.GoToDependentsAddAndList(product))
        }
    }

    private fun DependentForm.withoutErrors(): DependentForm =
        copy(errorValidateFormDependent = mutableMapOf())
}
