/*
 * Reads pending installment data and keeps a selected PaymentMethod, which
 * setSelectedInstallmentData writes and clearSelectedInstallmentData removes. The
 * selected-installment Flow has a nullable element, and pending installments are fetched with a
 * per-call validation flag.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase

import kotlinx.coroutines.flow.Flow

interface PendingInstallmentStore {
    fun getPendingInstallmentsBase(): Flow<InstallmentsBase>
    fun getSelectedPendingInstallment(): Flow<PaymentMethod?>
    fun setSelectedInstallmentData(simulationData: PaymentMethod)
    fun getPendingInstallments(applySimulationValidation: Boolean): Flow<PendingInstallmentsBase>

    fun clearSelectedInstallmentData()

}
