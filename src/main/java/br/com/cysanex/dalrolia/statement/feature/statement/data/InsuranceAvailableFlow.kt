/*
 * Exposes insurance records as a flow of InsuranceStatus values by collecting the upstream flow
 * through an InsuranceAvailableCollector.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailable
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InsuranceAvailableFlow(
    private val upstream: Flow<DInsuranceAvailable>
) : Flow<InsuranceStatus> {
    override suspend fun collect(
        collector: FlowCollector<InsuranceStatus>
    ) {
        // Each collect call starts a fresh upstream collection and returns only once that upstream
        // collection ends.
        upstream.collect(InsuranceAvailableCollector(collector))
    }
}
