/*
 * Fetches installment options from a remote API and keeps the down-payment range and simulation
 * results in a local store. Reading, setting and clearing the range all pass straight to the local
 * store. Fetching clears the stored user option before the request starts. Each response's
 * simulation is saved, along with its payment options grouped by installment count. Each response
 * is then mapped to a domain model, so collectors only see it after the store is updated.
 */
package br.com.cysanex.dalrolia.parcele.data.repository

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.AmountWithCurrencyModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel
import br.com.cysanex.dalrolia.parcele.network.data.response.PaymentOptionsResponse

import dalrolia.DownPaymentRangeStore
import javax.inject.Inject
import dalrolia.InstallmentsApi
import dalrolia.SimulationStateStore
import dalrolia.toModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class InstallmentsQuantityRepositoryImpl @Inject constructor(
    private val localDataSource: SimulationStateStore,
    private val remoteDataSource: InstallmentsApi
) : DownPaymentRangeStore {

    override fun getDownPaymentRange()
        = localDataSource.downPaymentRange

    override fun setDownPaymentRange(
        lowerBound: AmountWithCurrencyModel,
        upperBound: AmountWithCurrencyModel
    ) = localDataSource.updateDownPaymentRange(lowerBound, upperBound)

    override fun clearPaymentRange()
        = localDataSource.clearDownPayment()

    override fun getInstallmentOptions(
        installmentAmount: BigDecimal?,
        downPaymentRange: String?,
        installmentsRange: String
    ): Flow<InstallmentsOptionsModel> =
        remoteDataSource.getInstallmentsOptions(
            installmentAmount,
            downPaymentRange,
            installmentsRange
        )
            .onStart {
            // onStart runs on every collection, so each new collection clears the previous choice.
            localDataSource.clearUserOption()
        }
            .onEach {
                localDataSource.updateSimulation(it.simulation)

                val paymentOptions = it.simulation.paymentOptions
                // Group the payment options by their number of installments, keeping their order
                val installmentsChooser = linkedMapOf<Int, MutableList<PaymentOptionsResponse>>()
                paymentOptions.forEach { option ->
                    val key = option.installments
                    // For options with installments 3, 6, 3, the keys are 3 then 6, and key 3
                    // holds the first and third options.
                    installmentsChooser.getOrPut(key) { mutableListOf() }.add(option)
                }

                localDataSource.updateInstallmentChooser(installmentsChooser)
            }.map { it.toModel() }
}
