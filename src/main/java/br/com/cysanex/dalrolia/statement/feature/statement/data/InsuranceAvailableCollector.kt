/*
 * Converts each insurance availability record's status into an InsuranceStatus and emits it to the
 * wrapped collector.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailable
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import kotlinx.coroutines.flow.FlowCollector

class InsuranceAvailableCollector(
    private val downstream: FlowCollector<InsuranceStatus>
) : FlowCollector<DInsuranceAvailable> {
    override suspend fun emit(value: DInsuranceAvailable) {
        val resp = InsuranceStatus.parseToEnum(value.status)
        // Suspends until the downstream accepts the value, so each input record yields exactly one
        // output, in arrival order.
        downstream.emit(resp)
    }
}
