/*
 * Suspending helper that asks the view model for contracted insurances.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel

suspend fun requestContractedInsurances(
    viewModel: InsuranceViewModel,
    activity: InsuranceActivity,
    route: String
) {
    // The id that the activity extracts from the route is sent as the accession id.
    viewModel.dispatch(
        InsuranceAction.GetContractedInsurances(
            accessionId = activity.getIdFromArgs(
                route
            )
        )
    )
}
