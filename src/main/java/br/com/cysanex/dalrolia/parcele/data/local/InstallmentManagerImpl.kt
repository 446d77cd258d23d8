/*
 * Implements a pending-installments repository over a remote installments API and a local
 * simulation state store. Every network read builds a cold flow that looks up the card account
 * number only when collected. Without a user or account number, that flow completes with no value.
 * The modality is served from the store when it already has an offer profile; otherwise it is
 * fetched and written back. The selected payment method lives only in the store.
 */
package br.com.cysanex.dalrolia.parcele.data.local

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse
import javax.inject.Inject
import dalrolia.InstallmentsApi
import dalrolia.PendingInstallmentsRepository
import dalrolia.SimulationStateStore
import dalrolia.UserInfoHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class InstallmentManagerImpl @Inject constructor(
    private val userInfo: UserInfoHolder,
    private val installmentCache: SimulationStateStore,
    private val remote: InstallmentsApi,
    private val ioDispatcher: CoroutineDispatcher
) : PendingInstallmentsRepository {

    /**
     * Reads straight from the store; it is set and cleared by the two methods at the end of the
     * class.
     */
    override val getSelectedPendingInstallment: Flow<PaymentMethod?>
        get() = installmentCache.selectedSimulationData

    override fun saveInstallmentPaymentType(installmentCacheRequest: EntryPaymentRequest): Flow<InstallmentsPaymentTypeResponse> = flow {
        val user = userInfo.userInfo
        // If there is no user or no account number, emitting an empty flow and returning ends
        // collection without a value or error, so collectors must handle completion with no item.
        val accountNumber = user?.cardAccountNumber ?: run {
            emitAll(emptyFlow())
            return@flow
        }

        // flowOn moves only the API flow onto ioDispatcher; the account lookup above runs in the
        // collector's context.
        emitAll(remote.saveInstallmentPaymentType(accountNumber, installmentCacheRequest).flowOn(ioDispatcher))
    }

    override fun getPendingInstallments(last: Boolean): Flow<PendingInstallmentsBase> = flow {
        val user = userInfo.userInfo
        val accountNumber = user?.cardAccountNumber ?: run {
            emitAll(emptyFlow())
            return@flow
        }

        emitAll(remote.getPendingInstallments(accountNumber, last).flowOn(ioDispatcher))
    }

    /**
     * The getter builds a new cold flow on each access, so every collection repeats the lookup and
     * the request.
     */
    override val getPendingInstallmentsBase: Flow<InstallmentsBase>
        get() = flow {
            val user = userInfo.userInfo
            val accountNumber = user?.cardAccountNumber ?: run {
                emitAll(emptyFlow())
                return@flow
            }

            emitAll(remote.getPendingInstallmentsBase(accountNumber).flowOn(ioDispatcher))
        }

    override val getModality: Flow<ModalityResponse>
        get() = flow {
            // first() suspends until the store emits once, and throws NoSuchElementException if
            // that flow completes empty.
            val cachedResponse = installmentCache.simulateData.first()

            // A cached modality with an offer profile is reused instead of fetching it again
            if (cachedResponse.perfilOferta != null) {
                // Collecting the whole store flow also delivers later store updates, not just this
                // cached value.
                emitAll(installmentCache.simulateData)
                return@flow
            }

            val user = userInfo.userInfo
            val accountNumber = user?.cardAccountNumber ?: run {
                emitAll(emptyFlow())
                return@flow
            }

            // onEach stores each response before the collector sees it, so a later collection
            // whose cached value has an offer profile skips the network; flowOn also runs
            // updateModality on ioDispatcher.
            emitAll(
                remote.getModality(accountNumber)
                    .onEach { installmentCache.updateModality(it) }
                    .flowOn(ioDispatcher)
            )
        }

    override fun setSelectedPendingInstallment(paymentMethod: PaymentMethod) {
        installmentCache.updateSelectedSimulationData(paymentMethod)
    }

    override fun clearSelectedPendingInstallment() {
        installmentCache.clearSelectedSimulationData()
    }
}
