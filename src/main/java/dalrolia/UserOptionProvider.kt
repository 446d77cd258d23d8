package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.UserOption

import kotlinx.coroutines.flow.Flow

/**
 * Emits non-null UserOption, as SimulationStateStore.userOption does.
 */
interface UserOptionProvider : () -> Flow<UserOption>
