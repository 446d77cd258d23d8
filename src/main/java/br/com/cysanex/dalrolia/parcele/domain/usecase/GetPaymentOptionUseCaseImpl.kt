/*
 * Exposes the store's paymentOption flow unchanged as the PaymentOption provider, adding only a
 * dispatcher switch.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption
import javax.inject.Inject
import dalrolia.PaymentOptionProvider
import dalrolia.SimulationStateStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetPaymentOptionUseCaseImpl
    @Inject
    constructor(
        private val ioDispatcher: CoroutineDispatcher,
        private val installmentCache: SimulationStateStore,
    ) : PaymentOptionProvider {
        // flowOn runs the upstream store flow on ioDispatcher, while values reach the collector in
        // its own context.
        override fun invoke(): Flow<PaymentOption> = installmentCache.paymentOption.flowOn(ioDispatcher)
    }
