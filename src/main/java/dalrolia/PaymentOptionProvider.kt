package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption

import kotlinx.coroutines.flow.Flow

/**
 * Emits non-null PaymentOption, unlike the nullable SimulationStateStore.paymentOption.
 */
interface PaymentOptionProvider : () -> Flow<PaymentOption>
