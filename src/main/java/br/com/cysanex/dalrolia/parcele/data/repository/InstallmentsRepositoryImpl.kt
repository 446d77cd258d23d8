/*
 * Implements the pending-installment store by forwarding every call to a
 * PendingInstallmentsRepository. That repository holds the pending installments and the selected
 * payment method, and this class keeps no state of its own.
 */
package br.com.cysanex.dalrolia.parcele.data.repository

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import javax.inject.Inject
import dalrolia.PendingInstallmentStore
import dalrolia.PendingInstallmentsRepository
import kotlinx.coroutines.flow.Flow

internal class InstallmentsRepositoryImpl @Inject constructor(
    private val manager: PendingInstallmentsRepository
) : PendingInstallmentStore {
    /**
     * The refresh flag is passed through untouched, so the repository alone decides what a refresh
     * does.
     */
    override fun getPendingInstallments(refresh: Boolean): Flow<PendingInstallmentsBase> =
        manager.getPendingInstallments(refresh)

    override
    fun getPendingInstallmentsBase(): Flow<InstallmentsBase> =
        manager.getPendingInstallmentsBase

    override
    /**
     * The emitted value is nullable, so collectors must handle the case where no payment method is
     * selected.
     */
    fun getSelectedPendingInstallment(): Flow<PaymentMethod?> =
        manager.getSelectedPendingInstallment

    override
    fun setSelectedInstallmentData(data: PaymentMethod) {
        manager.setSelectedPendingInstallment(data)
    }

    override
    fun clearSelectedInstallmentData() {
        manager.clearSelectedPendingInstallment()
    }
}
