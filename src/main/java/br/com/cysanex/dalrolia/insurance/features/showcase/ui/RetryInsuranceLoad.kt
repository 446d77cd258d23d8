/*
 * Callable that repeats an insurance load when invoked, choosing between contracted and available
 * insurance by which route constant the stored route contains.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel
import dalrolia.InsuranceRoutes

import kotlin.text.contains

/**
 * Repeats the load done by requestContractedInsurances or requestAvailableInsurance, chosen by the route text.
 */
class RetryInsuranceLoad(
    private val route: String?,
    private val viewModel: InsuranceViewModel,
    private val activity: InsuranceActivity
): () -> Unit{
    override fun invoke() {
        // The contracted check runs first, so a route containing both constants loads contracted
        // insurances; a null route, or one matching neither, dispatches nothing.
        if (route != null && route.contains(InsuranceRoutes.CONTRACTED)) {
            viewModel.dispatch(
                InsuranceAction.GetContractedInsurances(
                    accessionId = activity.getIdFromArgs(route)
                )
            )
        } else if (route != null && route.contains(InsuranceRoutes.HIRING)) {
            // Here the extracted route id is sent as the product code.
            viewModel.dispatch(
                InsuranceAction.GetAvailableInsurance(
                    productCode = activity.getIdFromArgs(route)
                )
            )
        }
    }

}
