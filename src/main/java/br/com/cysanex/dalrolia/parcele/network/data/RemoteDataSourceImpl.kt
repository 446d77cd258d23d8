/*
 * Wraps each remote installment call in a cold flow that runs the call, passes the raw result
 * through the request executor and emits its body. The call runs only when the flow is collected,
 * and again for each new collector. Option lookup and contracting first read the current
 * simulation state from the store. They then turn its selected option into the endpoint segment
 * both requests share. The store must already hold that state before either flow is collected.
 */
package br.com.cysanex.dalrolia.parcele.network.data

import br.com.cysanex.dalrolia.parcele.network.data.request.ContractedRequest
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import javax.inject.Inject
import dalrolia.InstallmentsApi
import dalrolia.ParceleApi
import dalrolia.RequestExecutor
import dalrolia.SimulationStateStore
import dalrolia.SingletonHolders
import dalrolia.toRequest
import dalrolia.toPaymentOptionRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

class RemoteDataSourceImpl @Inject constructor(
    private val api: ParceleApi,
    private val requestMaker: RequestExecutor,
    private val installmentCache: SimulationStateStore
): InstallmentsApi {

    override fun getPendingInstallments(accountNumber: String, last: Boolean) = flow {
        val result = api.getPendingInstallments(accountNumber, last)
        val pendingInstallmentBase = requestMaker.getResult(result).body
        emit(pendingInstallmentBase)
    }

    override fun getPendingInstallmentsBase(accountNumber: String) = flow {
        val result = api.getInstallments(accountNumber)
        val installments = requestMaker.getResult(result).body
        emit(installments)
    }

    override fun saveInstallmentPaymentType(accountNumber: String, request: EntryPaymentRequest) = flow {
        val result = api.paymentType(accountNumber, request)
        val entryPaymentRespond = requestMaker.getResult(result).body
        emit(entryPaymentRespond)
    }

    override fun getModality(accountNumber: String) = flow {
        val result = api.getModality(accountNumber)
        val modality = requestMaker.getResult(result).body
        emit(modality)
    }

    override fun getInstallmentsOptions(
        downPayment: BigDecimal?,
        downPaymentDate: String?,
        accountNumber: String
    ) = flow {
        // first() suspends until the store's flow emits and then stops collecting. If that flow
        // completes without emitting, it throws NoSuchElementException to the collector.
        val installment = installmentCache.parcele.first()
        val endpoint = getParceleOptionEndpoint(installment.selectedOption)
        // Every transaction held in the state is converted, whatever option is selected.
        val transactionRequest = installment.transactions.toRequest()

        // The optional down payment and its date are passed through unchanged and may be null.
        val result = api.installmentOptions(accountNumber, endpoint, transactionRequest, downPaymentDate, downPayment)
        val installmentsOptions = requestMaker.getResult(result).body
        emit(installmentsOptions)
    }

    override fun hireInstallments(accountNumber: String, typePayment: Int?) = flow {
        val installment = installmentCache.parcele.first()
        val paymentDate = installmentCache.paymentOption.first().paymentDate
        val downPayment = installmentCache.paymentOption.first().downPayment
        // Payment date, down payment and the option request all come from the stored payment
        // option, not from parameters.
        val paymentOption = installmentCache.paymentOption.first().toPaymentOptionRequest()
        val endpoint = getParceleOptionEndpoint(installment.selectedOption)
        // Only the partial balance option sends the selected transactions
        val transactionsRequest = when(endpoint) {
            PARTIAL_BALANCE -> installment.transactions.toRequest().transacoes
            else -> null
        }
        val valueRequest = downPayment.toRequest()
        // typePayment is the only caller-supplied value in the body, and it may be null.
        val contractedRequest = ContractedRequest(
            valueRequest,
            paymentDate,
            paymentOption,
            typePayment,
            transactionsRequest
        )
        val result = api.hireInstallment(accountNumber, endpoint, contractedRequest)
        val contracted = requestMaker.getResult(result).body
        emit(contracted)
    }

    /**
     * Gives the path segment used by both installmentOptions and hireInstallment. For example,
     * InstanceThree gives "saldoparcial", which is also the only case where hireInstallments sends
     * transactions.
     */
    private fun getParceleOptionEndpoint(selectedOption: SingletonHolders) = when(selectedOption) {
        SingletonHolders.InstanceOne -> CURRENT_INVOICE
        SingletonHolders.InstanceTwo -> ""
        SingletonHolders.InstanceThree -> PARTIAL_BALANCE
        SingletonHolders.InstanceFour -> TOTAL_BALANCE
    }

    private companion object {
        const val CURRENT_INVOICE = "faturafechada"
        const val TOTAL_BALANCE = "saldototal"
        const val PARTIAL_BALANCE = "saldoparcial"
    }
}
