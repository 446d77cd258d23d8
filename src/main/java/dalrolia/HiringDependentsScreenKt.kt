/*
 * Shows the opening dependents step of insurance hiring, where the user either adds dependents or
 * goes straight to the terms step. On first composition it advances the shared progress bar,
 * copies the new value into the hiring view state, marks the dependents flow and clears earlier
 * dependent data, then tracks the screen view. The buttons only dispatch actions to the view
 * model. Navigation happens when its screen flow emits, through a NavigationCollector built from
 * onNavigation.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

@Composable
fun HiringDependentsInitialScreen(
    onNavigation: (String) -> Unit,
    modifier: Modifier = Modifier,
    product: Product,
    insuranceState: InsuranceHiringView,
    progressBar: ProgressBarConfiguration,
    dependentFormState: DependentFormStateImpl,
    hiringViewModel: HiringViewModel = hiltViewModel(),
) {

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition. That keeps the step from being counted twice.
    LaunchedEffect(Unit) {
        progressBar.incrementStep()
        // Read after incrementStep so the state gets the advanced value.
        insuranceState.changeValueProgress(progressBar.valueProgress)
        insuranceState.flowOfDependents = true
        resetStateOfDependents(dependentFormState)
        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringDependentsAddScreen(product))
    }

    // Collection restarts only if the view model exposes a different screen object.
    LaunchedEffect(hiringViewModel.screen) {
        hiringViewModel.screen.collect(NavigationCollector(onNavigation))
    }

    HiringBaseScreenDependent(
        modifier = modifier,
        headerContent = { HiringHeaderDependent(product = product) },
        contentScreen = { },
        footerContent = {
            HiringFooterInitialDependent(
                modifier = modifier,
                continueWithoutDependentsClick = {
                    hiringViewModel.dispatch(HiringAction.GoToStepTerm(product))
                },
                addDependentsClick = {
                    hiringViewModel.dispatch(HiringAction.GoToDependentsAddAndList(product))
                }
            )
        }
    )
}

// Clears the dependent being filled in or edited and the list of dependents
private fun resetStateOfDependents(dependentFormState: DependentFormStateImpl) {
    dependentFormState.run {
        dependentForm.value = DependentForm()
        dependentEdit.value = DependentForm()
        isEditDependent = false
        // Assigns a new list rather than clearing the old one, so any holder of the old reference
        // keeps its entries.
        listOfDependents = ArrayList()
    }
}
