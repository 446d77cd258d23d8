/*
 * A TriFunction parameterised with Int, Boolean, Boolean and Flow<Unit>.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface InstallmentToggleAction : TriFunction<Int, Boolean, Boolean, Flow<Unit>>
