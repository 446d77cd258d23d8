/*
 * Keeps the selected installment and its simulation data in memory as two independent nullable
 * fields, so a later step can read back what an earlier step stored through the
 * InstallmentDataHolder interface.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.local

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData
import dalrolia.InstallmentDataHolder

class PrepayInstallmentLocalDataSourceImpl : InstallmentDataHolder {
    private var selectedInstallment: Installment? = null
    private var simulationData: SimulationData? = null

    /**
     * Returns null until setInstallment has been called on this same instance; nothing is
     * persisted beyond it.
     */
    override fun getInstallment(): Installment? {
        return selectedInstallment
    }

    override fun setInstallment(installment: Installment) {
        selectedInstallment = installment
    }

    override fun setSimulationData(simulationData: SimulationData) {
        this.simulationData = simulationData
    }

    override fun getSimulationData(): SimulationData? {
        return simulationData
    }
}
