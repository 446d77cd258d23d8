/*
 * Sends an EntryPaymentRequest and exposes the InstallmentsPaymentTypeResponse as a Flow, with the
 * same signature as PendingInstallmentsRepository.saveInstallmentPaymentType.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse

import kotlinx.coroutines.flow.Flow

interface InstallmentPaymentTypeSaver {
    fun saveInstallmentPaymentType(request: EntryPaymentRequest): Flow<InstallmentsPaymentTypeResponse>
}
