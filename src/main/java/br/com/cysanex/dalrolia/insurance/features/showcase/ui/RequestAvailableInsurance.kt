package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel

/**
 * Same flow as requestContractedInsurances, but asks for available insurance instead of contracted ones.
 */
suspend fun requestAvailableInsurance(
    viewModel: InsuranceViewModel,
    activity: InsuranceActivity,
    route: String
) {
    viewModel.dispatch(
        InsuranceAction.GetAvailableInsurance(
            productCode = activity.getIdFromArgs(route)
        )
    )
}
