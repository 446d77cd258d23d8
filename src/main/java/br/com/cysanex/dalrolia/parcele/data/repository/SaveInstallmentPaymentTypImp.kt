/*
 * Saves the chosen installment payment type. It hands the entry payment request straight to the
 * PendingInstallmentsRepository and returns that repository's response flow, with no mapping or
 * state of its own.
 */
package br.com.cysanex.dalrolia.parcele.data.repository

import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import javax.inject.Inject
import dalrolia.InstallmentPaymentTypeSaver
import dalrolia.PendingInstallmentsRepository
import kotlinx.coroutines.flow.Flow

internal class SaveInstallmentPaymentTypImp @Inject constructor(private val manager: PendingInstallmentsRepository) :
    InstallmentPaymentTypeSaver {
    override
    fun saveInstallmentPaymentType(request: EntryPaymentRequest): Flow<InstallmentsPaymentTypeResponse> =
        manager.saveInstallmentPaymentType(request)
}
