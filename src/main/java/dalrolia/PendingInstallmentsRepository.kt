/*
 * Gives access to pending installments. The base, selected-installment and modality data are Flow
 * properties. The selected PaymentMethod is written and cleared through methods, and the entry
 * payment type is saved by sending a request.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse

import kotlinx.coroutines.flow.Flow

interface PendingInstallmentsRepository {
    /**
     * This is declared as a val despite its get prefix, so it is read as a property, not called.
     */
    val getPendingInstallmentsBase: Flow<InstallmentsBase>
    /**
     * The element type is nullable, so collectors must accept null emissions.
     */
    val getSelectedPendingInstallment: Flow<PaymentMethod?>
    val getModality: Flow<ModalityResponse>
    /**
     * applySimulationValidation is supplied on each call, so each call can ask for a differently
     * validated result.
     */
    fun getPendingInstallments(
        applySimulationValidation: Boolean
    ): Flow<PendingInstallmentsBase>
    fun saveInstallmentPaymentType(request: EntryPaymentRequest): Flow<InstallmentsPaymentTypeResponse>
    fun setSelectedPendingInstallment(paymentMethod: PaymentMethod)
    fun clearSelectedPendingInstallment()
}
