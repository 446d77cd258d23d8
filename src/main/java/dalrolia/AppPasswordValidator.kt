/*
 * Declares password validation; the Flow yields Unit, so only success or failure matters.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface AppPasswordValidator {

    fun validateAppPassword(password: String): Flow<Unit>
}
