/*
 * Callback that, when invoked, asks the held view model to refresh product status.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

class RefreshProductStatusAction(private val viewModel: HomeBankViewModel) : () -> Unit {
    override fun invoke() {
        updateState()
        return
    }

    fun updateState() {
        viewModel.refreshProductStatus()
    }
}
