/*
 * Turns the store's pending-installment stream into formatted payment options, storing each
 * emission's first payment method as the selected installment data before formatting it.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.FormattedPaymentOptions
import dalrolia.FormattedPaymentOptionsProvider
import dalrolia.PendingInstallmentStore
import dalrolia.asFormattedPaymentOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetLastPendingInstallmentUseCaseImpl(
    private val repository: PendingInstallmentStore
) : FormattedPaymentOptionsProvider {
    override suspend operator fun invoke(): Flow<FormattedPaymentOptions> {
        // Emissions whose paymentMethod list is null or empty are skipped, so nothing is selected
        // or emitted for them.
        return repository.getPendingInstallments(true)
            .filter { !it.paymentMethod.isNullOrEmpty() }
            .map {
                // The first payment method becomes the selected installment
                it.paymentMethod?.firstOrNull()
                    ?.also { selectedInstallmentData ->
                        repository.setSelectedInstallmentData(selectedInstallmentData)
                    }
            }.filterNotNull().map {
                // By this point, the repository already holds this same value as its selected
                // installment data.
                it.asFormattedPaymentOptions()
            }
    }
}
