/*
 * Holds the chosen installment and its simulation data so separate screens can share them.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData

interface InstallmentDataHolder{
    /**
     * Both getters are nullable, so callers must handle the case where nothing is held.
     */
    fun getInstallment(): Installment?
    fun setInstallment(installment: Installment)
    fun setSimulationData(simulationData: SimulationData)
    fun getSimulationData(): SimulationData?
}
