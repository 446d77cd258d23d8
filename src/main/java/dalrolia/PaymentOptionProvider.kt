package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption

import kotlinx.coroutines.flow.Flow

/**
 * Emits non-null PaymentOption, as SimulationStateStore.paymentOption does.
 */
interface PaymentOptionProvider : () -> Flow<PaymentOption>
