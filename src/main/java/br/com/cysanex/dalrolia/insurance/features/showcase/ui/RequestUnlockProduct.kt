/*
 * Suspending helper that wraps the given insurance product in an unlock-product action and
 * dispatches it to the view model, returning once dispatch does.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel

suspend fun requestUnlockProduct(
    viewModel: InsuranceViewModel,
    insuranceProduct: InsuranceProduct
) {
    viewModel.dispatch(InsuranceAction.GetUnlockProduct(product = insuranceProduct))
}
