/*
 * Collects Boolean flow values, passing each loading flag to the activity's loadingFullState.
 */
package br.com.cysanex.dalrolia.commons.activity

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveLoadingCollector(
    private val activity: BaseActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.loadingFullState.handleLoading(value)
    }
}
