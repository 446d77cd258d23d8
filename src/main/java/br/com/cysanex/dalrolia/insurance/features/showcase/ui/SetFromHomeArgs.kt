/*
 * Suspending helper that forwards the fromHome flag to the view model as a set-from-home action.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.InsuranceViewModel

suspend fun setFromHomeArgs(
    viewModel: InsuranceViewModel,
    fromHome: Boolean
) {
    viewModel.dispatch(InsuranceAction.SetFromHome(fromHome))
}
