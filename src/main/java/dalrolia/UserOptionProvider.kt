package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.UserOption

import kotlinx.coroutines.flow.Flow

/**
 * Emits non-null UserOption, unlike the nullable SimulationStateStore.userOption.
 */
interface UserOptionProvider : () -> Flow<UserOption>
