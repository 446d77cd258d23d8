/*
 * Shows the dependent degree-of-kinship choices as a tappable list, taken from a string array
 * resource. Tapping a row writes its label into the shared dependent form state, marks a degree as
 * chosen, and asks the hiring view model to open the insert-and-edit form. Results the view model
 * emits on its screen flow go to HiringResultCollector, which turns them into navigation. The
 * dependents-flow flag is set again on every recomposition.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun HiringDegreeOfKinshipScreen(
    onNavigation: (String) -> Unit,
    hiringViewModel: HiringViewModel = hiltViewModel(),
    insuranceState: InsuranceHiringView,
    navController: NavController,
    product: Product,
    dependentFormState: DependentFormStateImpl
) {
    // Setting true to indicate this is part of dependents flow
    insuranceState.flowOfDependents = true

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow. It is cancelled when the screen leaves composition.
    LaunchedEffect(hiringViewModel.screen) {
        hiringViewModel.screen.collect(HiringResultCollector(navController, onNavigation))
    }

    val listDegreeOfKinship = stringArrayResource(id = R.array.dependent_degree_of_kinship_list)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry gets one clickable row plus a divider, in resource order. An empty array
        // shows nothing.
        listDegreeOfKinship.forEach {
            Row(
                modifier = Modifier
                    .clickable {
                        with(dependentFormState.dependentForm) {
                            // The displayed label text itself is stored as the degree, so the
                            // stored value follows the array's wording.
                            value.degreeOfKinship = it
                            dependentFormState.selectedDegreeOfKinship = true
                            // Dispatched after the form is updated, so the chosen degree is
                            // already written when the action is handled.
                            hiringViewModel.dispatch(HiringAction.GoToInsertAndEditForm(product = product))
                        }
                    }
                    .background(
                        annecyColors.neutralLightPure
                    )
                    .padding(
                        AnnecyDimens.spacingXXXS
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AnnecyText(
                    modifier = Modifier.resourceId(TEST_TAG_LABEL_DEGREE_OF_KINSHIP),
                    text = it
                )
            }

            AnnecyDivider(true, modifier = Modifier)
        }
    }
}

/**
 * Every label row shares this one tag.
 */
private const val TEST_TAG_LABEL_DEGREE_OF_KINSHIP = "lblInsurance"
